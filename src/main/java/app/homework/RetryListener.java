/*
 * Load-more listener that asks the fragment's view model to load homework for its subject with a
 * null page argument, whereas pull-to-refresh passes page 1.
 */
package app.homework;

public final class RetryListener implements com.chad.library.adapter.base.listener.OnLoadMoreListener {
    public final HomeworkTabFragment owner;

    public RetryListener(HomeworkTabFragment homeworkTabFragment) {
        this.owner = homeworkTabFragment;
    }

    @Override
    public final void onLoadMore() {
        HomeworkTabViewModel viewModel = this.owner.getViewModel();
        viewModel.loadHomework(this.owner.getSubjectId(), null);
    }
}

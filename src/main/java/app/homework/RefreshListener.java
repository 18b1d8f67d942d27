/*
 * Pull-to-refresh listener that reloads the fragment's homework list for its subject, starting
 * from page 1, through the fragment's view model.
 */
package app.homework;

public final class RefreshListener implements com.scwang.smart.refresh.layout.listener.OnRefreshListener {
    public final HomeworkTabFragment owner;

    public RefreshListener(HomeworkTabFragment homeworkTabFragment) {
        this.owner = homeworkTabFragment;
    }

    @Override
    public final void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout fVar) {
        this.owner.getViewModel().loadHomework(this.owner.getSubjectId(), Integer.valueOf(1));
    }
}

package app.homework;

public final class RetryListener implements t.b.a.a.a.m.c {
    public final HomeworkTabFragment owner;

    public RetryListener(HomeworkTabFragment homeworkTabFragment) {
        this.owner = homeworkTabFragment;
    }

    @Override
    public final void a() {
        HomeworkTabViewModel viewModel = this.owner.getViewModel();
        // Unlike refresh, this passes a null page and leaves the page choice to loadHomework.
        viewModel.loadHomework(((Number) this.owner.subjectId.getValue()).longValue(), null);
    }
}

package app.homework;

public final class RefreshListener implements t.o.a.a.a.d.e {
    public final HomeworkTabFragment owner;

    public RefreshListener(HomeworkTabFragment homeworkTabFragment) {
        this.owner = homeworkTabFragment;
    }

    @Override
    public final void a(t.o.a.a.a.a.f fVar) {
        // A pull-to-refresh always reloads from page 1 for the fragment's current subject.
        this.owner.getViewModel().loadHomework(((Number) this.owner.subjectId.getValue()).longValue(), Integer.valueOf(1));
    }
}

package app.course.points.viewmodel;

import app.base.observer.BaseErrorObserver;

import com.renberia.gysh.bean.LessonGuideResp;

import w0.y.c.j;

public final class LessonGuideObserver extends BaseErrorObserver {
    public final LivePlanViewModel viewModel;

    public LessonGuideObserver(LivePlanViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void g(Object o) {
        LessonGuideResp resp = (LessonGuideResp) o;
        j.e(resp, "resp");
        // Posts the result to lessonGuide.
        this.viewModel.lessonGuide.j(resp);
    }

    @Override
    public void f(d1.a.r.c.b disposable) {
        j.e(disposable, "d");
        this.viewModel.addDisposable(disposable);
    }
}

package app.main.tabs;

import app.base.observer.BaseErrorObserver;

/**
 * Sets the badge flag to false on error and to true on any successful value.
 */
public final class ScheduleLoadObserver extends BaseErrorObserver<Object>  {

    public final CourseNumViewModel presenter ;

    public void a(Throwable e) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(e, "e");
        super.a(e);
        this.presenter.badgeVisible.k(false);
    }

    public void f(io.reactivex.rxjava3.disposables.Disposable d) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(d, "d");
        // The disposable is handed to the presenter so that it can cancel this request.
        this.presenter.addDisposable(d);
    }

    public void g(Object o) {
        this.presenter.badgeVisible.k(true);
    }

    public ScheduleLoadObserver( CourseNumViewModel presenter) {
        this.presenter = presenter;
    }


}

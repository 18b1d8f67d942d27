/*
 * Sets a view model's badge flag to true on each result, and to false on error after the base
 * observer's own error handling has run.
 */
package app.main.tabs;

import app.base.observer.BaseErrorObserver;

public final class ScheduleLoadObserver extends BaseErrorObserver<Object>  {

    public final CourseNumViewModel presenter ;

    public void onError(Throwable e) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(e, "e");
        super.onError(e);
        this.presenter.badgeVisible.setValue(false);
    }

    public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable d) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(d, "d");
        this.presenter.addDisposable(d);
    }

    /**
     * The result value itself is ignored, so any item shows the badge.
     */
    public void onNext(Object o) {
        this.presenter.badgeVisible.setValue(true);
    }

    public ScheduleLoadObserver( CourseNumViewModel presenter) {
        this.presenter = presenter;
    }


}

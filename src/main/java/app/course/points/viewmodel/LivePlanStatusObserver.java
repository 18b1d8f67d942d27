/*
 * Receives unwrapped LivePlanStatusResp values from an RxJava stream and writes each one into the
 * view model's livePlanStatusAlt, handing its subscription to the same view model. onError is not
 * overridden, so errors follow BaseErrorObserver's handling.
 */
package app.course.points.viewmodel;

import app.base.observer.BaseErrorObserver;

import com.renberia.gysh.bean.LivePlanStatusResp;

import kotlin.jvm.internal.Intrinsics;

/** 直播间状态观察者，将结果发送给ViewModel **/
public final class LivePlanStatusObserver extends BaseErrorObserver {
    public final LivePlanViewModel viewModel;

    public LivePlanStatusObserver(LivePlanViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(Object o) {
        // The cast throws ClassCastException for any other type, and a null value fails the next
        // check with NullPointerException.
        LivePlanStatusResp resp = (LivePlanStatusResp) o;
        Intrinsics.checkNotNullParameter(resp, "resp");
        this.viewModel.livePlanStatusAlt.setValue(resp);
    }

    @Override
    public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable disposable) {
        Intrinsics.checkNotNullParameter(disposable, "d");
        this.viewModel.addDisposable(disposable);
    }
}

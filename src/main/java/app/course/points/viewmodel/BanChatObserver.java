/*
 * Receives unwrapped BanChatResp values from an RxJava stream and publishes each one into the view
 * model's banChatResult, handing its subscription to the same view model. onError is not
 * overridden, so errors follow BaseErrorObserver's handling.
 */
package app.course.points.viewmodel;

import app.base.observer.BaseErrorObserver;

import com.renberia.gysh.bean.BanChatResp;

import kotlin.jvm.internal.Intrinsics;

public final class BanChatObserver extends BaseErrorObserver {
    public final LivePlanViewModel viewModel;

    public BanChatObserver(LivePlanViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(Object o) {
        // The cast throws ClassCastException for any other type, and a null value fails the next
        // check with NullPointerException.
        BanChatResp resp = (BanChatResp) o;
        Intrinsics.checkNotNullParameter(resp, "resp");
        this.viewModel.banChatResult.setValue(resp);
    }

    @Override
    public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable disposable) {
        Intrinsics.checkNotNullParameter(disposable, "d");
        this.viewModel.addDisposable(disposable);
    }
}

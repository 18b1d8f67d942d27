/*
 * Receives unwrapped ChatHistoryResp values from an RxJava stream and publishes each one into the
 * view model's chatHistory, handing its subscription to the same view model. onError is not
 * overridden, so errors follow BaseErrorObserver's handling.
 */
package app.course.points.viewmodel;

import app.base.observer.BaseErrorObserver;

import com.renberia.gysh.bean.ChatHistoryResp;

import kotlin.jvm.internal.Intrinsics;

public final class ChatHistoryObserver extends BaseErrorObserver {
    public final LivePlanViewModel viewModel;

    public ChatHistoryObserver(LivePlanViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(Object o) {
        // The cast throws ClassCastException for any other type, and a null value fails the next
        // check with NullPointerException.
        ChatHistoryResp resp = (ChatHistoryResp) o;
        Intrinsics.checkNotNullParameter(resp, "resp");
        this.viewModel.chatHistory.setValue(resp);
    }

    @Override
    public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable disposable) {
        Intrinsics.checkNotNullParameter(disposable, "d");
        this.viewModel.addDisposable(disposable);
    }
}

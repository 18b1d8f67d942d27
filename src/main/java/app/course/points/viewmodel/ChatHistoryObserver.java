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
    public void g(Object o) {
        ChatHistoryResp resp = (ChatHistoryResp) o;
        Intrinsics.checkNotNullParameter(resp, "resp");
        // Posts the result to chatHistory.
        this.viewModel.chatHistory.j(resp);
    }

    @Override
    public void f(io.reactivex.rxjava3.disposables.Disposable disposable) {
        Intrinsics.checkNotNullParameter(disposable, "d");
        this.viewModel.addDisposable(disposable);
    }
}

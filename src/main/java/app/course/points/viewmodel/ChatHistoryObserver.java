package app.course.points.viewmodel;

import app.base.observer.BaseErrorObserver;

import com.renberia.gysh.bean.ChatHistoryResp;

import w0.y.c.j;

public final class ChatHistoryObserver extends BaseErrorObserver {
    public final LivePlanViewModel viewModel;

    public ChatHistoryObserver(LivePlanViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void g(Object o) {
        ChatHistoryResp resp = (ChatHistoryResp) o;
        j.e(resp, "resp");
        // Posts the result to chatHistory.
        this.viewModel.chatHistory.j(resp);
    }

    @Override
    public void f(d1.a.r.c.b disposable) {
        j.e(disposable, "d");
        this.viewModel.addDisposable(disposable);
    }
}

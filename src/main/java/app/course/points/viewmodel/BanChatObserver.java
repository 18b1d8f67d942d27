package app.course.points.viewmodel;

import app.base.observer.BaseErrorObserver;

import com.renberia.gysh.bean.BanChatResp;

import w0.y.c.j;

public final class BanChatObserver extends BaseErrorObserver {
    public final LivePlanViewModel viewModel;

    public BanChatObserver(LivePlanViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void g(Object o) {
        BanChatResp resp = (BanChatResp) o;
        j.e(resp, "resp");
        // Posts the result to banChatResult.
        this.viewModel.banChatResult.j(resp);
    }

    @Override
    public void f(d1.a.r.c.b disposable) {
        j.e(disposable, "d");
        this.viewModel.addDisposable(disposable);
    }
}

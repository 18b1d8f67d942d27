package app.course.points.viewmodel;

import app.base.observer.BaseErrorObserver;

import com.renberia.gysh.bean.LivePlanStatusResp;

import w0.y.c.j;

/** 直播间状态观察者，将结果发送给ViewModel **/
public final class LivePlanStatusObserver extends BaseErrorObserver {
    public final LivePlanViewModel viewModel;

    public LivePlanStatusObserver(LivePlanViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Posts the result to livePlanStatusAlt.
     */
    @Override
    public void g(Object o) {
        LivePlanStatusResp resp = (LivePlanStatusResp) o;
        j.e(resp, "resp");
        this.viewModel.livePlanStatusAlt.j(resp);
    }

    /**
     * Registers the subscription with the ViewModel so it is cleared along with it.
     */
    @Override
    public void f(d1.a.r.c.b disposable) {
        j.e(disposable, "d");
        this.viewModel.addDisposable(disposable);
    }
}

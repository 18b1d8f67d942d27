package app.course.points.viewmodel;

import app.base.observer.BaseErrorObserver;
import com.renberia.gysh.bean.LivePlanInfoResp;

/**
 * Publishes the live plan payload into the view model. Error handling is inherited from
 * BaseErrorObserver.
 */
public final class LivePlanObserver extends BaseErrorObserver<LivePlanInfoResp> {
    public final LivePlanViewModel presenter;

    @Override
    public void onSubscribed(d1.a.r.c.b d) {
        w0.y.c.j.e(d, "d");
        presenter.addDisposable(d);
    }

    @Override
    public void onSuccess(LivePlanInfoResp livePlanInfoResp) {
        w0.y.c.j.e(livePlanInfoResp, "resp");
        presenter.livePlanInfo.j(livePlanInfoResp);
    }

    public LivePlanObserver(LivePlanViewModel presenter) {
        this.presenter = presenter;
    }
}

package app.course.points.viewmodel;

import app.base.observer.BaseErrorObserver;
import com.renberia.gysh.bean.LiveRoomInfoResp;

/**
 * Publishes the live room payload to the liveRoomInfo holder on LivePlanViewModel.
 */
public final class LiveRoomObserver extends BaseErrorObserver<LiveRoomInfoResp> {
    public final LivePlanViewModel presenter;

    @Override
    public void onSubscribed(d1.a.r.c.b d) {
        w0.y.c.j.e(d, "d");
        presenter.addDisposable(d);
    }

    @Override
    public void onSuccess(LiveRoomInfoResp liveRoomInfoResp) {
        w0.y.c.j.e(liveRoomInfoResp, "resp");
        presenter.liveRoomInfo.j(liveRoomInfoResp);
    }

    public LiveRoomObserver(LivePlanViewModel presenter) {
        this.presenter = presenter;
    }
}

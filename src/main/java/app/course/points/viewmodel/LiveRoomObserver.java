/*
 * Publishes each live room response into the view model's liveRoomInfo holder. The constructor
 * supplies the view model, and each subscription is registered with it through addDisposable.
 */
package app.course.points.viewmodel;

import app.base.observer.BaseErrorObserver;
import com.renberia.gysh.bean.LiveRoomInfoResp;

public final class LiveRoomObserver extends BaseErrorObserver<LiveRoomInfoResp> {
    public final LivePlanViewModel presenter;

    @Override
    public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable d) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(d, "d");
        presenter.addDisposable(d);
    }

    @Override
    public void onNext(LiveRoomInfoResp liveRoomInfoResp) {
        // A null response is rejected by a thrown exception, so liveRoomInfo is not set to null
        // from here.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(liveRoomInfoResp, "resp");
        presenter.liveRoomInfo.setValue(liveRoomInfoResp);
    }

    public LiveRoomObserver(LivePlanViewModel presenter) {
        this.presenter = presenter;
    }
}

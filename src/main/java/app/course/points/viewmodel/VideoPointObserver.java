/*
 * Publishes each video point response into the view model's videoPoint holder. The constructor
 * supplies the view model, and subscriptions are registered with it through addDisposable.
 */
package app.course.points.viewmodel;

import app.base.observer.BaseErrorObserver;
import com.renberia.gysh.bean.VideoPointResp;

public final class VideoPointObserver extends BaseErrorObserver<VideoPointResp> {
    public final LivePlanViewModel presenter;

    @Override
    public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable d) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(d, "d");
        presenter.addDisposable(d);
    }

    @Override
    public void onNext(VideoPointResp videoPointResp) {
        // A null response is rejected by a thrown exception before it can be stored.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(videoPointResp, "resp");
        presenter.videoPoint.setValue(videoPointResp);
    }

    public VideoPointObserver(LivePlanViewModel presenter) {
        this.presenter = presenter;
    }
}

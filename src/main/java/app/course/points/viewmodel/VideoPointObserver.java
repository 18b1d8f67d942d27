package app.course.points.viewmodel;

import app.base.observer.BaseErrorObserver;
import com.renberia.gysh.bean.VideoPointResp;

/**
 * Publishes the video point payload to videoPoint on LivePlanViewModel.
 */
public final class VideoPointObserver extends BaseErrorObserver<VideoPointResp> {
    public final LivePlanViewModel presenter;

    @Override
    public void onSubscribed(d1.a.r.c.b d) {
        w0.y.c.j.e(d, "d");
        presenter.addDisposable(d);
    }

    @Override
    public void onSuccess(VideoPointResp videoPointResp) {
        w0.y.c.j.e(videoPointResp, "resp");
        presenter.videoPoint.j(videoPointResp);
    }

    public VideoPointObserver(LivePlanViewModel presenter) {
        this.presenter = presenter;
    }
}

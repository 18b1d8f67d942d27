package app.course.points.viewmodel;

import app.base.observer.BaseErrorObserver;
import com.renberia.gysh.bean.StatisticInfoResp;

/**
 * Publishes the statistic payload to statisticInfo on LivePlanViewModel.
 */
public final class StatisticObserver extends BaseErrorObserver<StatisticInfoResp> {
    public final LivePlanViewModel presenter;

    @Override
    public void onSubscribed(d1.a.r.c.b d) {
        w0.y.c.j.e(d, "d");
        presenter.addDisposable(d);
    }

    @Override
    public void onSuccess(StatisticInfoResp statisticInfoResp) {
        w0.y.c.j.e(statisticInfoResp, "resp");
        presenter.statisticInfo.j(statisticInfoResp);
    }

    public StatisticObserver(LivePlanViewModel presenter) {
        this.presenter = presenter;
    }
}

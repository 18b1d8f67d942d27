/*
 * Stores each statistic response in the view model's statisticInfo holder. The constructor
 * supplies the view model, and every subscription is registered with it via addDisposable.
 */
package app.course.points.viewmodel;

import app.base.observer.BaseErrorObserver;
import com.renberia.gysh.bean.StatisticInfoResp;

public final class StatisticObserver extends BaseErrorObserver<StatisticInfoResp> {
    public final LivePlanViewModel presenter;

    @Override
    public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable d) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(d, "d");
        presenter.addDisposable(d);
    }

    @Override
    public void onNext(StatisticInfoResp statisticInfoResp) {
        // A null response is rejected by a thrown exception, so statisticInfo is not cleared from
        // this path.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(statisticInfoResp, "resp");
        presenter.statisticInfo.setValue(statisticInfoResp);
    }

    public StatisticObserver(LivePlanViewModel presenter) {
        this.presenter = presenter;
    }
}

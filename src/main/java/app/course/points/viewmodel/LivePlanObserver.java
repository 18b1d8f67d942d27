/*
 * Publishes each live plan response into the view model's livePlanInfo holder. Every subscription
 * is registered with the view model through addDisposable, and the constructor supplies that view
 * model.
 */
package app.course.points.viewmodel;

import app.base.observer.BaseErrorObserver;
import com.renberia.gysh.bean.LivePlanInfoResp;

public final class LivePlanObserver extends BaseErrorObserver<LivePlanInfoResp> {
    public final LivePlanViewModel presenter;

    @Override
    public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable d) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(d, "d");
        presenter.addDisposable(d);
    }

    @Override
    public void onNext(LivePlanInfoResp livePlanInfoResp) {
        // A null response is rejected by a thrown exception before it can be stored.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(livePlanInfoResp, "resp");
        presenter.livePlanInfo.setValue(livePlanInfoResp);
    }

    public LivePlanObserver(LivePlanViewModel presenter) {
        this.presenter = presenter;
    }
}

/*
 * Stores a list of integer user ids in the view model's userIds holder. The constructor supplies
 * the view model, and every subscription is registered with it through addDisposable.
 */
package app.course.points.viewmodel;

import app.base.observer.BaseErrorObserver;

import java.util.ArrayList;
import java.util.List;

public final class ListObserver extends BaseErrorObserver<List<? extends Integer>> {
    public final LivePlanViewModel presenter;

    @Override
    public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable d) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(d, "d");
        presenter.addDisposable(d);
    }

    @Override
    public void onNext(List<? extends Integer> list) {
        // A null list is stored as a new empty list, so this path never puts null into userIds.
        List<? extends Integer> userIds = list == null ? new ArrayList<Integer>() : list;
        presenter.userIds.setValue((List<Integer>) userIds);
    }

    public ListObserver(LivePlanViewModel presenter) {
        this.presenter = presenter;
    }
}

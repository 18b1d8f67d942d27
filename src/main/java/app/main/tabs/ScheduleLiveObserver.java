/*
 * Subscribes to schedule live list results and writes the outcome of its search into the view
 * model's badge flag. The flag is a BooleanRef passed in, so its value carries over between
 * emissions and is shared with anyone else holding it.
 */
package app.main.tabs;

import com.renberia.gysh.bean.ScheduleLiveListInfoResp;
import com.renberia.gysh.bean.ScheduleLivePlanInfo;

import app.base.observer.BaseErrorObserver;

import java.util.Iterator;
import java.util.List;

public final class ScheduleLiveObserver extends BaseErrorObserver {

    public ScheduleLiveObserver( BadgeViewModel viewModel, kotlin.jvm.internal.Ref.BooleanRef hasLive) {
        this.viewModel = viewModel;
        this.hasLive = hasLive;
    }

    public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable d) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(d, "d");
        viewModel.addDisposable(d);
    }

    public void onNext(Object o) {
        ScheduleLiveListInfoResp info = (ScheduleLiveListInfoResp)o;
        if (info != null) {
            List<ScheduleLivePlanInfo> items = info.getItems();
            if (items != null) {
                // An empty list is treated like a null one: nothing is searched and the flag keeps
                // its value.
                List<ScheduleLivePlanInfo> nonEmptyItems = !items.isEmpty() ? items : null;
                if (nonEmptyItems != null) {
                    Iterator<ScheduleLivePlanInfo> iterator = nonEmptyItems.iterator();

                    // look for a plan that is currently live
                    ScheduleLivePlanInfo livePlan = null;
                    while (iterator.hasNext()) {
                        ScheduleLivePlanInfo it = iterator.next();
                        // The loop stops at the first plan with status 1; for example, statuses
                        // [0, 2, 1] stop at the third item and set the flag.
                        if (it.getStatus() == 1) {
                            livePlan = it;
                            break;
                        }
                    }
                    if (livePlan != null) {
                        // The flag is only ever set to true and never reset, so once such a plan
                        // is found the badge stays visible on later emissions.
                        hasLive.element = true;
                    }
                }
            }
        }

        viewModel.getBadgeVisible().setValue(hasLive.element);
    }


    public final BadgeViewModel viewModel;
    public final kotlin.jvm.internal.Ref.BooleanRef hasLive;
}

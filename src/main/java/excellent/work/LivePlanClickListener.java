/*
 * Click handler that passes a Function0 to the fragment's requireLogin; when run, it posts the
 * value 2 to the badge count of the BadgeViewModel taken from the fragment's workViewModel.
 * postValue hands the value to the main thread, so observers receive it after this call returns.
 */
package excellent.work;

import android.view.View;

import app.main.tabs.BadgeViewModel;

import com.renberia.gysh.bean.HomeTopCardItem;

public final class LivePlanClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public LivePlanClickListener(HomeFragment fragment, HomeTopCardItem.HomeTopLivePlanItem item) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        final class SelectLivePlan extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            @Override
            public Object invoke() {
                ((BadgeViewModel) LivePlanClickListener.this.fragment.workViewModel.getValue()).getBadgeCount().postValue(2);
                return kotlin.Unit.INSTANCE;
            }

            SelectLivePlan() {
                super(0);
            }
        }
        this.fragment.requireLogin(new SelectLivePlan());
    }
}

package excellent.work;

import android.view.View;

import app.main.tabs.BadgeViewModel;

import com.renberia.gysh.bean.HomeTopCardItem;

/**
 * Sets the badge count to 2 once the user is logged in.
 */
public final class LivePlanClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    /**
     * The item is accepted but not kept.
     */
    public LivePlanClickListener(HomeFragment fragment, HomeTopCardItem.HomeTopLivePlanItem item) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        final class SelectLivePlan extends w0.y.c.k implements w0.y.b.a {
            @Override
            public Object e() {
                ((BadgeViewModel) LivePlanClickListener.this.fragment.workViewModel.getValue()).badgeCount.j(2);
                return w0.r.a;
            }

            SelectLivePlan() {
                super(0);
            }
        }
        this.fragment.requireLogin(new SelectLivePlan());
    }
}

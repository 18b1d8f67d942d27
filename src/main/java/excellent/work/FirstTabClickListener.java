/*
 * Click handler that, through the fragment's requireLogin, posts the value 1 to the badge count
 * LiveData of the BadgeViewModel held in the fragment's workViewModel; LivePlanClickListener does
 * the same with 2.
 */
package excellent.work;

import android.view.View;

import app.main.tabs.BadgeViewModel;

public final class FirstTabClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public FirstTabClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        final class SelectFirstTab extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            @Override
            public Object invoke() {
                ((BadgeViewModel) FirstTabClickListener.this.fragment.workViewModel.getValue()).getBadgeCount().postValue(1);
                return kotlin.Unit.INSTANCE;
            }

            SelectFirstTab() {
                super(0);
            }
        }
        // postValue hands the value to the main thread, so observers get it after this call
        // returns.
        this.fragment.requireLogin(new SelectFirstTab());
    }
}

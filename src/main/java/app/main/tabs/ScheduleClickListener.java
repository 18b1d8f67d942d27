/*
 * Plain click listener that does the same as the schedule click handler: each click passes a fresh
 * badge-clearing action to the fragment's requireLogin.
 */
package app.main.tabs;

import android.view.View;

public final class ScheduleClickListener
implements View.OnClickListener {
    public final ScheduleFragment this$0;

    public ScheduleClickListener(ScheduleFragment scheduleFragment) {
        this.this$0 = scheduleFragment;
    }

    @Override
    public final void onClick(View view) {
        ScheduleFragment scheduleFragment = this.this$0;
        int n = ScheduleFragment.FIRST_TAB;
        scheduleFragment.requireLogin(new ClearBadgeAction(this.this$0));
    }
}

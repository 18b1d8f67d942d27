/*
 * Click handler taking the clicked view; it wraps a new badge-clearing action in the schedule
 * fragment's requireLogin instead of running the action directly.
 */
package app.main.tabs;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScheduleClickHandler
extends Lambda
implements Function1 {
    public final ScheduleFragment this$0;

    public ScheduleClickHandler(ScheduleFragment scheduleFragment) {
        super(1);
        this.this$0 = scheduleFragment;
    }

    @Override
    public Object invoke(Object object) {
        // The clicked view must be non-null; it is otherwise unused.
        Intrinsics.checkNotNullParameter((View)object, "it");
        ScheduleFragment scheduleFragment = this.this$0;
        int n = ScheduleFragment.FIRST_TAB;
        scheduleFragment.requireLogin(new ClearBadgeAction(scheduleFragment));
        return Unit.INSTANCE;
    }
}

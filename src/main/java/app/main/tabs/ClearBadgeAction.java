/*
 * Action that, when the new-course badge is showing, sends a request to clear that count for the
 * current user, and then opens the all-course screen. The schedule click handlers hand it to the
 * fragment's requireLogin rather than running it directly.
 */
package app.main.tabs;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import app.core.AppUtils;
import com.renberia.gysh.databinding.FragmentScheduleBinding;
import com.renberia.gysh.ui.schedule.AllCourseActivity;
import androidx.viewbinding.ViewBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClearBadgeAction
extends Lambda
implements Function0 {
    public final ScheduleFragment $this_run;

    public ClearBadgeAction(ScheduleFragment scheduleFragment) {
        super(0);
        this.$this_run = scheduleFragment;
    }

    @Override
    public Object invoke() {
        ViewBinding viewBinding = this.$this_run.getBinding();
        // Throws if the fragment's binding is already gone, so this must run while the fragment's
        // view exists.
        Intrinsics.checkNotNull(viewBinding);
        TextView textView = ((FragmentScheduleBinding) viewBinding).tvBadge;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvBadge");
        // The badge's visibility (0 is VISIBLE) is the only signal used; a hidden badge skips the
        // request.
        if (textView.getVisibility() == 0) {
            ScheduleFragment scheduleFragment = this.$this_run;
            int n = ScheduleFragment.FIRST_TAB;
            CourseNumViewModel courseNumViewModel = scheduleFragment.getCourseViewModel();
            io.reactivex.rxjava3.core.Observable request = courseNumViewModel.getApiService().clearNewBaseNum(courseNumViewModel.getUserId()).compose(BaseResponseUnwrapper.INSTANCE);
            Intrinsics.checkNotNullExpressionValue(request, "apiService.clearNewBaseN\u2026ransform.parseResponse())");
            // The request is subscribed through switchIoToMain and not awaited, so the screen
            // opens right away whatever the outcome.
            AppUtils.switchIoToMain(request).subscribe(new ScheduleLoadObserver(courseNumViewModel));
        }
        Context context = this.$this_run.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        Intrinsics.checkNotNullParameter(context, "context");
        // Opens the all-course activity every time, whether or not the badge request was sent.
        context.startActivity(new Intent(context, AllCourseActivity.class));
        return Unit.INSTANCE;
    }
}

/*
 * Branches on each plan status update. Status 3 and status 9 each show a CourseExpireDialog with
 * the status and an activation QR code string. The two differ only in the close listener,
 * ExpiredCloseListener or EndedCloseListener, and both listeners finish the activity. Any other
 * status sends a new plan-detail request through the activity's LivePlanViewModel, and a
 * LivePlanObserver on that view model receives the result.
 */
package app.course.playback;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import app.ui.dialog.banchat.listener.CourseExpireDialog;
import app.course.points.viewmodel.LivePlanObserver;
import app.course.points.viewmodel.LivePlanTransformer;
import app.course.points.viewmodel.LivePlanViewModel;
import app.core.AppUtils;

import com.renberia.gysh.bean.LiveCourseExtraBean;
import com.renberia.gysh.bean.LivePlanStatusResp;
import com.renberia.gysh.ui.basecourse.BasicCourseActivity;

import java.util.Objects;

public final class PlanStatusObserver<T> implements Observer<LivePlanStatusResp> {
    public final BasicCourseActivity activity;

    public PlanStatusObserver(BasicCourseActivity basicCourseActivity) {
        this.activity = basicCourseActivity;
    }

    @Override
    public void onChanged(LivePlanStatusResp livePlanStatusResp) {
        LivePlanStatusResp livePlanStatusResp2 = livePlanStatusResp;
        BasicCourseActivity basicCourseActivity = this.activity;
        int i = BasicCourseActivity.DEFAULT_CODE;
        // Throws NullPointerException if the observer was built without an activity.
        Objects.requireNonNull(basicCourseActivity);
        int status = livePlanStatusResp2.getStatus();
        if (status == 3) {
            LiveCourseExtraBean extra = livePlanStatusResp2.getExtra();
            // Stays empty when extra or its activeQrCode is null, so the dialog never receives a
            // null code.
            String str = "";
            if (extra != null) {
                String activeQrCode = extra.getActiveQrCode();
                if (activeQrCode != null) {
                    str = activeQrCode;
                }
            }
            // The status is read from the response again here; it is the same value the branch
            // tested.
            CourseExpireDialog newInstance = CourseExpireDialog.Companion.newInstance(livePlanStatusResp2.getStatus(), str);
            newInstance.setListener(new ExpiredCloseListener(basicCourseActivity));
            FragmentManager supportFragmentManager = basicCourseActivity.getSupportFragmentManager();
            newInstance.showSafely(supportFragmentManager);
        } else if (status == 9) {
            LiveCourseExtraBean extra2 = livePlanStatusResp2.getExtra();
            // Same empty-string fallback as the status 3 branch.
            String str2 = "";
            if (extra2 != null) {
                String activeQrCode2 = extra2.getActiveQrCode();
                if (activeQrCode2 != null) {
                    str2 = activeQrCode2;
                }
            }
            CourseExpireDialog newInstance2 = CourseExpireDialog.Companion.newInstance(livePlanStatusResp2.getStatus(), str2);
            newInstance2.setListener(new EndedCloseListener(basicCourseActivity));
            FragmentManager supportFragmentManager2 = basicCourseActivity.getSupportFragmentManager();
            newInstance2.showSafely(supportFragmentManager2);
        } else {
            LivePlanViewModel livePlanViewModel = basicCourseActivity.livePlanViewModel;
            // Uses the livePlanId held by the activity, so that id must be set before any status
            // other than 3 or 9 arrives.
            long j = basicCourseActivity.livePlanId;
            io.reactivex.rxjava3.core.Observable b = livePlanViewModel.getLiveService().getLivePlanDetail(j).compose(LivePlanTransformer.INSTANCE);
            // The detail stream runs through LivePlanTransformer and AppUtils.switchIoToMain
            // before LivePlanObserver subscribes.
            AppUtils.switchIoToMain(b).subscribe(new LivePlanObserver(livePlanViewModel));
        }
    }
}

/*
 * Click handler for a JaltaRaDescFragment, where the kind picks one of three actions: play the
 * course video, launch the purchase mini program, or check the homework submission limit. Kinds 0
 * and 1 read the current course detail from the course view model and do nothing while it is still
 * null. Kind 2 shows the loading dialog and then asks vmCheckHomework to run the check. Any other
 * kind throws a NullPointerException on click.
 */
package unnamed;

import android.view.View;

import app.jaltara.JaltaRaDescFragment;
import app.homework.SubmitLimitViewModel;
import app.file.WeChatShare;
import com.renberia.gysh.bean.JaltaRaDetailBean;
import com.renberia.gysh.dialog.LoadingDialog;
import kotlin.jvm.internal.Intrinsics;

public final class CourseClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View view) {
        JaltaRaDetailBean value;
        int i = this.kind;
        String str2 = "";
        if (i == 0) {
            JaltaRaDescFragment jaltaRaDescFragment = (JaltaRaDescFragment) this.target;
            // Playback needs two things: an adapter selection (index -1 means none) and a loaded
            // detail. A null video URL does not skip playback; it is passed on as an empty string.
            if (jaltaRaDescFragment.adapter.getSelectedIndex() != -1 && (value = jaltaRaDescFragment.getVmCourse().getCourseDetail().getValue()) != null) {
                Intrinsics.checkNotNullExpressionValue(value, "vmCourse.detail.value ?: return@setOnClickListener");
                String videoUrl2 = value.getVideoUrl();
                if (videoUrl2 != null) {
                    str2 = videoUrl2;
                }
                // The view model is told the video was played only after playVideo has been
                // called, so that call runs first.
                JaltaRaDescFragment.Companion.playVideo((JaltaRaDescFragment) this.target, str2);
                ((JaltaRaDescFragment) this.target).getVmCourse().onVideoPlayed();
            }
        } else if (i == 1) {
            JaltaRaDescFragment jaltaRaDescFragment2 = (JaltaRaDescFragment) this.target;
            int i2 = JaltaRaDescFragment.INITIAL_INDEX;
            JaltaRaDetailBean value2 = jaltaRaDescFragment2.getVmCourse().getCourseDetail().getValue();
            if (value2 != null) {
                Intrinsics.checkNotNullExpressionValue(value2, "vmCourse.detail.value ?: return");
                String purchaseProgramId = value2.getPurchaseProgramId();
                // A missing program id or path is sent as an empty string; the launch is skipped
                // only when getWechatManager returns null.
                if (purchaseProgramId == null) {
                    purchaseProgramId = "";
                }
                String purchasePath = value2.getPurchasePath();
                if (purchasePath != null) {
                    str2 = purchasePath;
                }
                WeChatShare wechatManager = jaltaRaDescFragment2.getWechatManager();
                if (wechatManager != null) {
                    wechatManager.launchMiniProgram(purchaseProgramId, str2);
                }
            }
        } else if (i == 2) {
            JaltaRaDescFragment jaltaRaDescFragment3 = (JaltaRaDescFragment) this.target;
            jaltaRaDescFragment3.getLoadingDialog().show();
            JaltaRaDetailBean value3 = jaltaRaDescFragment3.getVmCourse().getCourseDetail().getValue();
            // If no detail is loaded, the check still runs with course id 0, together with the
            // fragment's own getCourseId value.
            long j = value3 != null ? value3.getCourseId() : 0L;
            SubmitLimitViewModel submitLimitViewModel = jaltaRaDescFragment3.vmCheckHomework;
            if (submitLimitViewModel != null) {
                submitLimitViewModel.checkSubmitLimit(j, jaltaRaDescFragment3.getCourseId());
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("vmCheckHomework");
                throw null;
            }
        } else {
            throw null;
        }
    }

    public CourseClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }
}

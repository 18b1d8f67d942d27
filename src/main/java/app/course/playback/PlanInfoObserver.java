/*
 * Responds to each new plan info by picking a playback URL and starting the activity's video in
 * window mode. It walks the candidate URLs in order, takes the first one that is not null, falls
 * back to an empty string, and then calls loadVideo before showMode.
 */
package app.course.playback;

import androidx.lifecycle.Observer;

import app.player.model.ScreenMode;

import com.renberia.gysh.bean.LivePlanInfoResp;
import com.renberia.gysh.bean.PullUrlsBean;
import com.renberia.gysh.ui.basecourse.BasicCourseActivity;

import java.util.Iterator;
import java.util.Objects;

public final class PlanInfoObserver<T> implements Observer<LivePlanInfoResp> {
    public final BasicCourseActivity activity;

    public PlanInfoObserver(BasicCourseActivity basicCourseActivity) {
        this.activity = basicCourseActivity;
    }

    @Override
    public void onChanged(LivePlanInfoResp livePlanInfoResp) {
        LivePlanInfoResp livePlanInfoResp2 = livePlanInfoResp;
        BasicCourseActivity basicCourseActivity = this.activity;
        int i = BasicCourseActivity.DEFAULT_CODE;
        // Throws NullPointerException if the observer was built without an activity.
        Objects.requireNonNull(basicCourseActivity);
        // When vodUrls is null its three entries are null, and only getVodUrl can supply a URL.
        PullUrlsBean vodUrls = livePlanInfoResp2.getVodUrls();
        Object obj = null;
        // First non-null URL wins, from the highest quality down to the plain VOD URL.
        Iterator it = kotlin.collections.CollectionsKt.listOf(new String[]{vodUrls != null ? vodUrls.getUrl1080() : null, vodUrls != null ? vodUrls.getUrl720() : null, vodUrls != null ? vodUrls.getUrl540() : null, livePlanInfoResp2.getVodUrl()}).iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            // Example: with no 1080 URL but a 720 URL, the loop stops at the 720 entry and never
            // checks the 540 or plain URLs.
            if (((String) next) != null) {
                obj = next;
                break;
            }
        }
        String str = (String) obj;
        if (str == null) {
            // Used when all four candidates are null, so loadVideo never receives null.
            str = "";
        }
        basicCourseActivity.loadVideo(str);
        // Window mode is set after the video load has been started.
        basicCourseActivity.showMode(ScreenMode.WINDOW);
    }
}

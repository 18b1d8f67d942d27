/*
 * Opens a mini program for a tapped course label through the fragment's share manager, passing the
 * label's program id and path.
 */
package app.course.points.ui;

import com.renberia.gysh.bean.LabelBean;
import com.renberia.gysh.widget.LabelLayout;

import app.file.WeChatShare;
import app.liveroom.base.LiveRoomBaseFragment;

import kotlin.jvm.internal.Intrinsics;

public final class LabelClickListener implements LabelLayout.LabelClickListener {

    public final CoursePointsFragment fragment;

    public LabelClickListener(CoursePointsFragment coursePointsFragment) {
        this.fragment = coursePointsFragment;
    }

    @Override
    public void onLabelClick(LabelBean labelBean) {
        Intrinsics.checkNotNullParameter(labelBean, "bean");
        // The cast reaches getWechatManager on the base fragment type. A null manager makes the
        // click do nothing.
        WeChatShare wechatManager = ((LiveRoomBaseFragment) this.fragment).getWechatManager();
        if (wechatManager != null) {
            String programId = labelBean.getProgramId();
            if (programId == null) {
                programId = "";
            }
            String path = labelBean.getPath();
            if (path == null) {
                path = "";
            }
            // Null ids and paths become empty strings, so one length check covers both cases. The
            // launch happens only when both are non-empty; for example, an id with a null path
            // launches nothing.
            if (programId.length() > 0) {
                if (path.length() > 0) {
                    wechatManager.launchMiniProgram(programId, path);
                }
            }
        }
    }
}

/*
 * Close-dialog action that stops the activity's player service and then finishes the activity.
 */
package app.live.room.handler;

import app.ui.dialog.banchat.listener.BaseTeacherDialog.OnCloseListener;
import com.renberia.gysh.bean.LivePlanStatusResp;
import com.renberia.gysh.ui.liveroom.LiveRoomActivity;

/**
 * 直播状态回调
 */
public final class LivePlanStatusCallback implements OnCloseListener {
    public final LiveRoomActivity activity;

    public LivePlanStatusCallback(LiveRoomActivity liveRoomActivity, LivePlanStatusResp livePlanStatusResp) {
        this.activity = liveRoomActivity;
    }

    @Override
    public void onAction() {
        LiveRoomActivity activity = this.activity;
        // The service is stopped before finish is called.
        activity.stopPlayerService();
        activity.finish();
    }
}

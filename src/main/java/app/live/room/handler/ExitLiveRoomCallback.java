/*
 * Close-dialog action that stops the activity's player service and then finishes the activity.
 */
package app.live.room.handler;

import app.ui.dialog.banchat.listener.BaseTeacherDialog.OnCloseListener;
import com.renberia.gysh.ui.liveroom.LiveRoomActivity;

/**
 * 退出房间回调
 */
public final class ExitLiveRoomCallback implements OnCloseListener {
    public final LiveRoomActivity activity;

    public ExitLiveRoomCallback(LiveRoomActivity liveRoomActivity) {
        this.activity = liveRoomActivity;
    }

    @Override
    public void onAction() {
        LiveRoomActivity activity = this.activity;
        // Stopping comes first, while the activity is still running.
        activity.stopPlayerService();
        activity.finish();
    }
}

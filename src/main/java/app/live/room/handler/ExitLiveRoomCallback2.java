/*
 * Close-dialog action that stops the activity's player service and then finishes the activity.
 */
package app.live.room.handler;

import app.ui.dialog.banchat.listener.BaseTeacherDialog.OnCloseListener;
import com.renberia.gysh.ui.liveroom.LiveRoomActivity;

/**
 * 退出直播间回调
 */
public final class ExitLiveRoomCallback2 implements OnCloseListener {
    public final LiveRoomActivity activity;

    public ExitLiveRoomCallback2(LiveRoomActivity liveRoomActivity) {
        this.activity = liveRoomActivity;
    }

    @Override
    public void onAction() {
        LiveRoomActivity activity = this.activity;
        // The service is stopped before finish is called, the same order as the other exit
        // callbacks.
        activity.stopPlayerService();
        activity.finish();
    }
}

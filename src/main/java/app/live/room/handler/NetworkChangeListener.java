/*
 * Shows the mobile network tip in the room tips layout when the network type changes to MOBILE.
 * Other types, or a missing tips layout, do nothing.
 */
package app.live.room.handler;

import t.a.a.a.h.b1.chat.TipsCallback;
import com.renberia.gysh.manager.NetworkManager;
import com.renberia.gysh.ui.liveroom.LiveRoomActivity;
import com.renberia.gysh.widget.RoomTipsLayout;

/**
 * 网络状态监听
 */
public final class NetworkChangeListener implements NetworkManager.NetworkTypeListener {
    public final LiveRoomActivity activity;

    public NetworkChangeListener(LiveRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNetworkTypeChanged(NetworkManager.NetworkType type) {
        // Runs on every change to MOBILE, so the tip can be shown again each time.
        if (type == NetworkManager.NetworkType.MOBILE) {
            TipsCallback cb = this.activity.roomTipsLayout;
            if (cb != null) {
                cb.onTipSelected(RoomTipsLayout.Tips.MobileNetworkTip.INSTANCE);
            }
        }
    }
}

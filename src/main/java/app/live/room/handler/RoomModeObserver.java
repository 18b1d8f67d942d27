package app.live.room.handler;

import app.player.model.ScreenMode;
import com.renberia.gysh.databinding.ActivityLiveRoomBinding;
import com.renberia.gysh.ui.liveroom.LiveRoomActivity;
import w0.y.c.j;

/**
 * Applies a new screen mode to the activity first, then to the player layout.
 */
public final class RoomModeObserver<T> implements a1.p.v {
    public final LiveRoomActivity activity;

    @Override
    public void a(Object o) {
        ScreenMode mode = (ScreenMode) o;
        LiveRoomActivity activity = this.activity;
        j.d(mode, "mode");
        activity.applyScreenMode(mode);
        ActivityLiveRoomBinding binding = activity.binding;
        if (binding != null) {
            binding.playerLayout.setScreenMode(mode);
        } else {
            // A binding that is not yet set throws instead of skipping the layout update.
            j.k("binding");
            throw null;
        }
    }

    public RoomModeObserver(LiveRoomActivity activity) {
        this.activity = activity;
    }
}

/*
 * Applies each new screen mode to the activity first, then to the player layout in the activity's
 * binding.
 */
package app.live.room.handler;

import app.player.model.ScreenMode;
import com.renberia.gysh.databinding.ActivityLiveRoomBinding;
import com.renberia.gysh.ui.liveroom.LiveRoomActivity;
import kotlin.jvm.internal.Intrinsics;

public final class RoomModeObserver implements androidx.lifecycle.Observer {
    public final LiveRoomActivity activity;

    @Override
    public void onChanged(Object o) {
        ScreenMode mode = (ScreenMode) o;
        LiveRoomActivity activity = this.activity;
        Intrinsics.checkNotNullExpressionValue(mode, "mode");
        activity.applyScreenMode(mode);
        // The binding must exist before the first mode arrives. Otherwise an
        // uninitialized-property error is thrown after the activity has already applied the mode.
        ActivityLiveRoomBinding binding = activity.binding;
        if (binding != null) {
            binding.playerLayout.setScreenMode(mode);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    public RoomModeObserver(LiveRoomActivity activity) {
        this.activity = activity;
    }
}

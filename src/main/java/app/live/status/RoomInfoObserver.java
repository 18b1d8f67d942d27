/*
 * Passes each emitted RoomInfoBean to the landscape fragment's auditorium view. The value must be
 * non-null, and the binding is read directly, without the checks used in the other observers.
 */
package app.live.status;

import com.renberia.gysh.bean.RoomInfoBean;
import com.renberia.gysh.ui.liveroom.ui.RoomAuditoriumView;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class RoomInfoObserver implements Observer {
    public final LiveLandscapeFragment fragment;

    public RoomInfoObserver(LiveLandscapeFragment liveLandscapeFragment) {
        this.fragment = liveLandscapeFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        RoomInfoBean roomInfoBean2 = (RoomInfoBean) obj;
        RoomAuditoriumView roomAuditoriumView = this.fragment.binding.auditoriumView;
        Intrinsics.checkNotNullExpressionValue(roomInfoBean2, "");
        roomAuditoriumView.setRoomInfoData(roomInfoBean2);
    }
}

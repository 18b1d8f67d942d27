/*
 * Forwards each room info update to the playing screen's auditorium view, which renders it.
 */
package app.live.status;

import com.renberia.gysh.bean.RoomInfoBean;
import com.renberia.gysh.databinding.FragmentLivePlayingBinding;
import com.renberia.gysh.ui.liveroom.ui.RoomAuditoriumView;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class PlayingAuditoriumObserver implements Observer {
    public final LivePlayingFragment fragment;

    public PlayingAuditoriumObserver(LivePlayingFragment livePlayingFragment) {
        this.fragment = livePlayingFragment;
    }

    @Override
    public void onChanged(Object obj) {
        RoomInfoBean roomInfoBean2 = (RoomInfoBean) obj;
        FragmentLivePlayingBinding binding = this.fragment.binding;
        // The binding must already be set when the observer fires; otherwise an
        // uninitialized-property exception is thrown and nothing is shown.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RoomAuditoriumView roomAuditoriumView = binding.auditoriumView;
        // A null update fails here rather than reaching the view.
        Intrinsics.checkNotNullExpressionValue(roomInfoBean2, "it");
        roomAuditoriumView.setRoomInfoData(roomInfoBean2);
    }
}

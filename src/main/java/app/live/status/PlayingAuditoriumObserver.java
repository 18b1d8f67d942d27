package app.live.status;

import com.renberia.gysh.bean.RoomInfoBean;
import com.renberia.gysh.databinding.FragmentLivePlayingBinding;
import com.renberia.gysh.ui.liveroom.ui.RoomAuditoriumView;

import a1.p.Observer;
import w0.y.c.Intrinsics;

/**
 * Forwards each emitted room info to the auditorium view. The value must be non-null, and the
 * fragment's binding must be set when it arrives.
 */
public final class PlayingAuditoriumObserver<T> implements Observer {
    public final LivePlayingFragment fragment;

    public PlayingAuditoriumObserver(LivePlayingFragment livePlayingFragment) {
        this.fragment = livePlayingFragment;
    }

    @Override
    public void onChanged(Object obj) {
        RoomInfoBean roomInfoBean2 = (RoomInfoBean) obj;
        FragmentLivePlayingBinding binding = this.fragment.binding;
        if (binding == null) {
            Intrinsics.k("binding");
            throw null;
        }
        RoomAuditoriumView roomAuditoriumView = binding.auditoriumView;
        // The null check runs after the binding lookup, so an unset binding is reported before a
        // null value is.
        Intrinsics.d(roomInfoBean2, "it");
        roomAuditoriumView.setRoomInfoData(roomInfoBean2);
    }
}

package app.live.status;

import com.renberia.gysh.bean.RoomInfoBean;
import com.renberia.gysh.ui.liveroom.ui.RoomAuditoriumView;

import a1.p.v;
import w0.y.c.j;

public final class RoomInfoObserver<T> implements v {
    public final LiveLandscapeFragment fragment;

    public RoomInfoObserver(LiveLandscapeFragment liveLandscapeFragment) {
        this.fragment = liveLandscapeFragment;
    }

    @Override
    public final void a(Object obj) {
        RoomInfoBean roomInfoBean2 = (RoomInfoBean) obj;
        RoomAuditoriumView roomAuditoriumView = LiveLandscapeFragment.getBinding(this.fragment).auditoriumView;
        j.d(roomInfoBean2, "");
        roomAuditoriumView.setRoomInfoData(roomInfoBean2);
    }
}

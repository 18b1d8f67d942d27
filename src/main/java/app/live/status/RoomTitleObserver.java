package app.live.status;

import android.widget.TextView;

import com.renberia.gysh.bean.LivePlanInfoBean;
import com.renberia.gysh.bean.LiveRoomInfoResp;
import com.renberia.gysh.databinding.FragmentLiveCompleteBinding;

import a1.p.v;
import w0.y.c.j;

public final class RoomTitleObserver<T> implements v {
    public final LiveCompleteFragment fragment;

    public RoomTitleObserver(LiveCompleteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(Object obj) {
        LiveRoomInfoResp liveRoomInfoResp2 = (LiveRoomInfoResp) obj;
        LiveCompleteFragment liveCompleteFragment = this.fragment;
        j.d(liveRoomInfoResp2, "");
        LivePlanInfoBean livePlanInfo = liveRoomInfoResp2.getLivePlanInfo();
        if (livePlanInfo != null) {
            FragmentLiveCompleteBinding titleBinding = liveCompleteFragment.binding;
            if (titleBinding != null) {
                TextView textView = titleBinding.tvRoomTitle;
                j.d(textView, "binding.tvRoomTitle");
                textView.setText(livePlanInfo.getTitle());
            } else {
                j.k("binding");
                throw null;
            }
        }
        boolean canPlayback = liveCompleteFragment.canPlayback;
        FragmentLiveCompleteBinding fragmentLiveCompleteBinding = liveCompleteFragment.binding;
        int visibility = 0;
        if (canPlayback) {
            if (fragmentLiveCompleteBinding != null) {
                TextView textView2 = fragmentLiveCompleteBinding.tvPlaybackHint;
                j.d(textView2, "binding.tvPlaybackHint");
                textView2.setVisibility(0);
                return;
            }
            j.k("binding");
            throw null;
        } else if (fragmentLiveCompleteBinding != null) {
            visibility = 4;
            TextView textView3 = fragmentLiveCompleteBinding.tvPlaybackHint;
            j.d(textView3, "binding.tvPlaybackHint");
            textView3.setVisibility(visibility);
        } else {
            j.k("binding");
            throw null;
        }
    }
}

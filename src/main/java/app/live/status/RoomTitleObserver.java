/*
 * Updates the live-complete fragment from an emitted LiveRoomInfoResp. It sets the room title from
 * the plan info and shows or hides the playback hint by the fragment's canPlayback flag. The hint
 * depends only on that flag, not on the emitted value, and is re-applied on every emission.
 */
package app.live.status;

import android.widget.TextView;

import com.renberia.gysh.bean.LivePlanInfoBean;
import com.renberia.gysh.bean.LiveRoomInfoResp;
import com.renberia.gysh.databinding.FragmentLiveCompleteBinding;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class RoomTitleObserver implements Observer {
    public final LiveCompleteFragment fragment;

    public RoomTitleObserver(LiveCompleteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        LiveRoomInfoResp liveRoomInfoResp2 = (LiveRoomInfoResp) obj;
        LiveCompleteFragment liveCompleteFragment = this.fragment;
        Intrinsics.checkNotNullExpressionValue(liveRoomInfoResp2, "");
        LivePlanInfoBean livePlanInfo = liveRoomInfoResp2.getLivePlanInfo();
        // A missing plan leaves the previous title untouched, but the hint below is still updated.
        if (livePlanInfo != null) {
            FragmentLiveCompleteBinding titleBinding = liveCompleteFragment.binding;
            if (titleBinding != null) {
                TextView textView = titleBinding.tvRoomTitle;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.tvRoomTitle");
                textView.setText(livePlanInfo.getTitle());
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        // canPlayback is read at emission time; if it changes later, the hint only follows on the
        // next emission.
        boolean canPlayback = liveCompleteFragment.canPlayback;
        FragmentLiveCompleteBinding fragmentLiveCompleteBinding = liveCompleteFragment.binding;
        int visibility = 0;
        // The hint is VISIBLE (0) when playback is possible, otherwise INVISIBLE (4), so it keeps
        // its space in the layout.
        if (canPlayback) {
            if (fragmentLiveCompleteBinding != null) {
                TextView textView2 = fragmentLiveCompleteBinding.tvPlaybackHint;
                Intrinsics.checkNotNullExpressionValue(textView2, "binding.tvPlaybackHint");
                textView2.setVisibility(0);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else if (fragmentLiveCompleteBinding != null) {
            visibility = 4;
            TextView textView3 = fragmentLiveCompleteBinding.tvPlaybackHint;
            Intrinsics.checkNotNullExpressionValue(textView3, "binding.tvPlaybackHint");
            textView3.setVisibility(visibility);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}

/*
 * Click handler for a LivePlayingFragment, where the kind selects one of five actions. The actions
 * are: send the primary event, report playback end to the parent, switch to fullscreen, toggle the
 * live control group, or clear the media source. State that lasts across clicks lives on the
 * fragment, mainly hideHintActive. Kind 3 reads that flag and then flips it, so consecutive clicks
 * alternate. The target must be a LivePlayingFragment, and any kind outside 0 to 4 throws a
 * NullPointerException.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;

import app.live.status.ChatPanelCallback;
import app.live.status.LivePlayingFragment;
import app.course.points.viewmodel.RoomLiveViewModel;
import app.player.model.EmptySource;
import app.player.model.ScreenMode;
import com.renberia.gysh.databinding.FragmentLivePlayingBinding;
import com.renberia.gysh.ui.liveroom.LiveRoomActivity;
import kotlin.jvm.internal.Intrinsics;

public final class LivePlayingClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        if (i == 0) {
            ((LivePlayingFragment) this.target).sendPrimaryEvent();
        } else if (i == 1) {
            LivePlayingFragment livePlayingFragment = (LivePlayingFragment) this.target;
            Fragment parentFragment = livePlayingFragment.getParentFragment();
            // The parent gets onPlaybackEnd only if it implements ChatPanelCallback; any other
            // parent, or no parent, makes the click a no-op.
            if (!(parentFragment instanceof ChatPanelCallback)) {
                parentFragment = null;
            }
            ChatPanelCallback chatPanelCallback = (ChatPanelCallback) parentFragment;
            if (chatPanelCallback != null) {
                chatPanelCallback.onPlaybackEnd();
            }
        } else if (i == 2) {
            LivePlayingFragment livePlayingFragment2 = (LivePlayingFragment) this.target;
            int i3 = LivePlayingFragment.DEFAULT_INDEX;
            RoomLiveViewModel roomLiveViewModel = livePlayingFragment2.vmUIEvent;
            if (roomLiveViewModel != null) {
                // Fullscreen is requested only through the shared view model's mode; the landscape
                // listener sets WINDOW the same way.
                roomLiveViewModel.setMode(ScreenMode.FULLSCREEN);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("vmUIEvent");
                throw null;
            }
        } else if (i == 3) {
            LivePlayingFragment livePlayingFragment3 = (LivePlayingFragment) this.target;
            // When hideHintActive is true the group is made VISIBLE. Otherwise it becomes
            // INVISIBLE (4), which, unlike GONE, keeps its layout space.
            if (livePlayingFragment3.hideHintActive) {
                FragmentLivePlayingBinding fragmentLivePlayingBinding = livePlayingFragment3.binding;
                if (fragmentLivePlayingBinding != null) {
                    Group group = fragmentLivePlayingBinding.groupLiveControl;
                    Intrinsics.checkNotNullExpressionValue(group, "binding.groupLiveControl");
                    group.setVisibility(0);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                FragmentLivePlayingBinding fragmentLivePlayingBinding2 = livePlayingFragment3.binding;
                if (fragmentLivePlayingBinding2 != null) {
                    Group group2 = fragmentLivePlayingBinding2.groupLiveControl;
                    Intrinsics.checkNotNullExpressionValue(group2, "binding.groupLiveControl");
                    group2.setVisibility(4);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            // The flag is flipped after the visibility change. For example, true shows the group
            // and leaves false, so the next click hides it.
            livePlayingFragment3.hideHintActive = !livePlayingFragment3.hideHintActive;
        } else if (i == 4) {
            LivePlayingFragment livePlayingFragment4 = (LivePlayingFragment) this.target;
            int i4 = LivePlayingFragment.DEFAULT_INDEX;
            LiveRoomActivity liveRoomActivity = livePlayingFragment4.getLiveRoomActivity();
            if (liveRoomActivity != null) {
                // The click is ignored when getLiveRoomActivity returns null.
                liveRoomActivity.handleMediaSource(EmptySource.INSTANCE);
            }
        } else {
            throw null;
        }
    }

    public LivePlayingClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }
}

/*
 * On each room info update, removes the window fragment's children and picks a new child from the
 * current live plan status. A playback fragment is chosen when the status is 8 and the complete
 * flag is not set. A live fragment is chosen for status 8 with the flag set, or for status 5, 6 or
 * 7. Nothing happens while the plan view model has no status value yet.
 */
package t.a.a.a.h.b1.chat;

import androidx.lifecycle.Observer;

import com.renberia.gysh.bean.LivePlanStatusResp;
import com.renberia.gysh.bean.LiveRoomInfoResp;
import com.renberia.gysh.bean.PullUrlsBean;
import com.renberia.gysh.bean.RoomBaseInfoBean;

import app.util.ViewUtils;
import app.liveroom.base.LiveRoomBaseFragment;
import app.liveroom.playback.PlaybackPortraitFragment;
import app.live.status.LivePortraitFragment;

import kotlin.jvm.internal.Intrinsics;

public final class LiveStatusObserver implements Observer {
    public final WindowModeFragment fragment;

    public LiveStatusObserver(WindowModeFragment liveStatusFragment) {
        this.fragment = liveStatusFragment;
    }

    @Override
    public void onChanged(Object o) {
        LiveRoomBaseFragment liveRoomBaseFragment;
        LiveRoomInfoResp liveRoomInfoResp = (LiveRoomInfoResp) o;
        LiveRoomBaseFragment liveRoomBaseFragment2 = this.fragment;
        // The status comes from the plan view model, so room info updates that arrive before any
        // status are ignored.
        LivePlanStatusResp statusResp = liveRoomBaseFragment2.getPlanViewModel().livePlanStatus.getValue();
        if (statusResp != null) {
            Intrinsics.checkNotNullExpressionValue(statusResp, "vmLivePlan.livePlanStatus.value ?: return@observe");
            WindowModeFragment liveStatusFragment = this.fragment;
            Intrinsics.checkNotNullExpressionValue(liveRoomInfoResp, "roomInfoResp");
            // Children are removed before the status is checked, so a status outside 5 to 8 leaves
            // the container empty.
            liveStatusFragment.removeChildFragments();
            Intrinsics.checkNotNullParameter(statusResp, "statusResp");
            Intrinsics.checkNotNullParameter(liveRoomInfoResp, "roomInfoResp");
            int status = statusResp.getStatus();
            RoomBaseInfoBean baseInfo = liveRoomInfoResp.getBaseInfo();
            PullUrlsBean vodUrls = baseInfo != null ? baseInfo.getVodUrls() : null;
            boolean isLiveStatus = true;
            boolean noPlayableVod = vodUrls == null || vodUrls.isUnavailable();
            // Status 8 with null or unavailable vod urls sets the complete flag on the response
            // object itself, so later reads of that value see the flag. For example, status 8 with
            // vodUrls null leads to the live fragment below.
            if (noPlayableVod && status == 8) {
                statusResp.setShowLiveComplete(true);
            }
            int status2 = statusResp.getStatus();
            boolean isShowLiveComplete = statusResp.isShowLiveComplete();
            if (status2 == 8 && !isShowLiveComplete) {
                PlaybackPortraitFragment playbackChatFragment2 = new PlaybackPortraitFragment();
                liveRoomBaseFragment = playbackChatFragment2;
                liveStatusFragment.setPlaybackChatFragment(playbackChatFragment2);
            } else {
                // Status 8 with the flag set skips this check and falls through to the live
                // fragment. Any other status needs to be 5, 6 or 7 to get past it.
                if (status2 != 8 || !isShowLiveComplete) {
                    if (status2 != 5 && status2 != 6 && status2 != 7) {
                        isLiveStatus = false;
                    }
                    if (!isLiveStatus) {
                        return;
                    }
                }
                LivePortraitFragment livePortraitFragment = new LivePortraitFragment();
                liveRoomBaseFragment = livePortraitFragment;
                liveStatusFragment.setLiveChatFragment(livePortraitFragment);
            }
            // Both branches first record the new child on the window fragment through its setter,
            // then the child replaces the container's content.
            ViewUtils.replaceContent(liveStatusFragment, liveRoomBaseFragment, 2131230997, null, 4);
        }
    }
}

/*
 * Reacts to live plan status updates by putting the matching child screen into the owner's
 * view_container. It shows a waiting screen, the playing screen, or a completion screen that is
 * told whether playback is allowed. Status codes other than 5 to 8 leave the current screen
 * unchanged.
 */
package app.live.status;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.renberia.gysh.R;
import com.renberia.gysh.bean.LivePlanStatusResp;
import com.renberia.gysh.databinding.FragmentLivePortraitUiBinding;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class PlanStatusObserver implements Observer {
    public final LivePortraitFragment owner;

    public PlanStatusObserver(LivePortraitFragment livePortraitFragment) {
        this.owner = livePortraitFragment;
    }

    @Override
    public void onChanged(Object obj) {
        Fragment liveCompleteFragment;
        // The cast assumes the observed data is a LivePlanStatusResp. A null value fails the check
        // on the next lines before any UI change.
        LivePlanStatusResp livePlanStatusResp = (LivePlanStatusResp) obj;
        LivePortraitFragment livePortraitFragment = this.owner;
        Intrinsics.checkNotNullExpressionValue(livePlanStatusResp, "it");
        int i = LivePortraitFragment.NO_VALUE;
        Objects.requireNonNull(livePortraitFragment);
        int status = livePlanStatusResp.getStatus();
        // Example: status 5 moves the pager to page 1 and shows LiveWaitingFragment, and 6 shows
        // LivePlayingFragment. Status 7 shows LiveCompleteFragment with key_can_playback false, 8
        // does the same with true, and 9 simply returns.
        if (status != 5) {
            if (status != 6) {
                if (status == 7) {
                    liveCompleteFragment = new LiveCompleteFragment();
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("key_can_playback", false);
                    liveCompleteFragment.setArguments(bundle);
                } else if (status != 8) {
                    return;
                } else {
                    liveCompleteFragment = new LiveCompleteFragment();
                    Bundle bundle2 = new Bundle();
                    bundle2.putBoolean("key_can_playback", true);
                    liveCompleteFragment.setArguments(bundle2);
                }
                app.util.ViewUtils.replaceContent(livePortraitFragment, liveCompleteFragment, R.id.view_container, (String) null, 4);
                return;
            }
            LivePlayingFragment livePlayingFragment = new LivePlayingFragment();
            // The new playing fragment is also stored as the owner's presenter, so later calls
            // through that field reach this instance.
            livePortraitFragment.presenter = livePlayingFragment;
            liveCompleteFragment = livePlayingFragment;
        } else {
            FragmentLivePortraitUiBinding binding = livePortraitFragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The jump to page 1 is not animated. This binding check runs only for status 5; the
            // other statuses do not touch the owner's binding here.
            binding.viewPager.setCurrentItem(1, false);
            liveCompleteFragment = new LiveWaitingFragment();
        }
        // Reached by statuses 5 and 6. Statuses 7 and 8 make the same call in their own branch and
        // return early.
        app.util.ViewUtils.replaceContent(livePortraitFragment, liveCompleteFragment, R.id.view_container, (String) null, 4);
    }
}

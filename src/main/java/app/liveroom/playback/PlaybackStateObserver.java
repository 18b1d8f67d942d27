/*
 * Tracks VOD play state on the landscape screen. It records the state on the fragment and updates
 * the control icon. When playback completes, it also slides out the panel held in playerBinding,
 * if that panel is currently added.
 */
package app.liveroom.playback;

import androidx.lifecycle.Observer;
import app.dialog.SlideOutFragment;
import app.player.model.VodPlayState;
import kotlin.jvm.internal.Intrinsics;

public final class PlaybackStateObserver implements Observer {
    public final PlaybackLandscapeFragment fragment;

    public PlaybackStateObserver(PlaybackLandscapeFragment playbackLandscapeFragment) {
        this.fragment = playbackLandscapeFragment;
    }

    @Override
    public void onChanged(Object obj) {
        VodPlayState vodPlayState = (VodPlayState) obj;
        PlaybackLandscapeFragment playbackLandscapeFragment = this.fragment;
        Intrinsics.checkNotNullExpressionValue(vodPlayState, "it");
        // Stored first, because the completion check below reads the state back from the fragment.
        playbackLandscapeFragment.playerState = vodPlayState;
        PlaybackLandscapeFragment.getBinding(this.fragment).videoUiLayout.updateControlIcon(vodPlayState);
        SlideOutFragment slideOutFragment = this.fragment.playerBinding;
        boolean z = false;
        // A missing panel counts as not added, so nothing is removed.
        if (slideOutFragment != null) {
            z = slideOutFragment.isAdded();
        }
        PlaybackLandscapeFragment playbackLandscapeFragment2 = this.fragment;
        // Only COMPLETE triggers removal; every other state leaves the panel in place.
        if (playbackLandscapeFragment2.playerState == VodPlayState.COMPLETE && z) {
            SlideOutFragment slideOutFragment2 = playbackLandscapeFragment2.playerBinding;
            if (slideOutFragment2 != null) {
                slideOutFragment2.slideOutAndRemove();
            }
        }
    }
}

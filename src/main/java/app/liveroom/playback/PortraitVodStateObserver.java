/*
 * Tracks each VOD play state. It stores the state on the fragment, updates the control icon, and
 * closes the fragment's open dialog once playback completes.
 */
package app.liveroom.playback;

import androidx.fragment.app.Fragment;

import app.player.model.VodPlayState;
import kotlin.jvm.internal.Intrinsics;

public final class PortraitVodStateObserver implements androidx.lifecycle.Observer {
    public final PlaybackPortraitFragment fragment;

    public PortraitVodStateObserver(PlaybackPortraitFragment playbackPortraitFragment) {
        this.fragment = playbackPortraitFragment;
    }

    @Override
    public final void onChanged(Object o) {
        VodPlayState vodPlayState2 = (VodPlayState) o;
        PlaybackPortraitFragment playbackPortraitFragment = this.fragment;
        Intrinsics.checkNotNullExpressionValue(vodPlayState2, "it");
        // The state is stored first, so the holder-tap handlers and the completion check below see
        // the new value.
        playbackPortraitFragment.playerState = vodPlayState2;
        PlaybackPortraitFragment.getBinding(this.fragment).videoUiLayout.updateControlIcon(vodPlayState2);
        Fragment fragment = this.fragment.currentDialog;
        // A dialog that exists but is not added to a manager is left alone.
        boolean isAdded = fragment != null ? fragment.isAdded() : false;
        PlaybackPortraitFragment playbackPortraitFragment2 = this.fragment;
        // An open dialog is dismissed once playback completes
        if (playbackPortraitFragment2.playerState == VodPlayState.COMPLETE && isAdded) {
            androidx.fragment.app.DialogFragment dialog = playbackPortraitFragment2.currentDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }
}

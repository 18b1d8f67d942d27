/*
 * Click listener that forwards every click to PlaybackControls.onFullscreenClick, whose default
 * does nothing unless a subclass overrides it.
 */
package app.video;

import android.view.View;

public final class FullscreenClickListener implements View.OnClickListener {
    public final PlaybackControls playbackControls;

    public FullscreenClickListener(PlaybackControls playbackControls) {
        this.playbackControls = playbackControls;
    }

    @Override
    public final void onClick(View it) {
        playbackControls.onFullscreenClick();
    }
}

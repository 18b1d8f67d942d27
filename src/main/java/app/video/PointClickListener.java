/*
 * Click listener that forwards every click to PlaybackControls.onPointClick; the clicked view is
 * not used.
 */
package app.video;

import android.view.View;

public final class PointClickListener implements View.OnClickListener {
    public final PlaybackControls playbackControls;

    public PointClickListener(PlaybackControls playbackControls) {
        this.playbackControls = playbackControls;
    }

    @Override
    public final void onClick(View it) {
        playbackControls.onPointClick();
    }
}

/*
 * Click listener that forwards every click to PlaybackControls.onSpeedClick; the clicked view is
 * not used.
 */
package app.video;

import android.view.View;

public final class SpeedClickListener implements View.OnClickListener {
    public final PlaybackControls playbackControls;

    public SpeedClickListener(PlaybackControls playbackControls) {
        this.playbackControls = playbackControls;
    }

    @Override
    public final void onClick(View view) {
        playbackControls.onSpeedClick();
    }
}

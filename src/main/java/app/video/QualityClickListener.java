/*
 * Click listener that forwards every click to PlaybackControls.onQualityClick; the clicked view is
 * not used.
 */
package app.video;

import android.view.View;

public final class QualityClickListener implements View.OnClickListener {
    public final PlaybackControls playbackControls;

    public QualityClickListener(PlaybackControls playbackControls) {
        this.playbackControls = playbackControls;
    }

    @Override
    public final void onClick(View view) {
        playbackControls.onQualityClick();
    }
}

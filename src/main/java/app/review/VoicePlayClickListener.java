/*
 * Toggles voice review playback on tap, but only after the layout's playing flag has been set;
 * before that, taps are ignored.
 */
package app.review;

import android.view.View;

import com.renberia.gysh.ui.review.ReviewVoiceLayout;

public final class VoicePlayClickListener implements View.OnClickListener {

    public VoicePlayClickListener(ReviewVoiceLayout reviewVoiceLayout) {
        this.layout = reviewVoiceLayout;
    }

    @Override
    public final void onClick(View view) {
        // VoicePreparedListener sets playing once the media is prepared, so this guard keeps taps
        // from reaching an unprepared player.
        if (layout.playing) {
            if (layout.mediaPlayer.isPlaying()) {
                // Which action runs depends on the player's live state, not on any flag kept by
                // the layout.
                layout.pausePlayback();
            } else {
                layout.startPlayback();
            }
        }
    }
    public final ReviewVoiceLayout layout;
}

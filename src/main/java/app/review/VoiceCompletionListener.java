/*
 * Resets the voice review player when playback reaches the end: the play button icon is reset, the
 * seek bar and the player are rewound to zero, playback is put into its paused state, and any
 * playback listener is notified.
 */
package app.review;

import android.media.MediaPlayer;
import android.widget.SeekBar;

import com.renberia.gysh.ui.review.ReviewVoiceLayout;

public final class VoiceCompletionListener implements MediaPlayer.OnCompletionListener {

    public VoiceCompletionListener(ReviewVoiceLayout reviewVoiceLayout) {
        this.layout = reviewVoiceLayout;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        layout.binding.playButton.setImageResource(2131165541);
        SeekBar seekBar = layout.binding.sbVoiceProgress;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(seekBar, "binding.sbVoiceProgress");
        seekBar.setProgress(0);
        // The player is rewound as well as the seek bar, so the next play starts from the
        // beginning.
        layout.mediaPlayer.seekTo(0);
        layout.pausePlayback();

        ReviewVoiceLayout.PlaybackListener playbackListener = layout.listener;
        // The listener is optional; without one, the reset still happens but nobody is told.
        if (playbackListener != null) {
            playbackListener.onProgress(layout);
        }
    }
    public final ReviewVoiceLayout layout;
}

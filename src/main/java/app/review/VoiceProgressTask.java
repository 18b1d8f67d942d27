/*
 * Timer task that mirrors the playing position of a ReviewVoiceLayout's MediaPlayer onto its seek
 * bar. Each tick is posted to the layout's main handler, so the player and views are touched on
 * that handler's thread. It also advances layout.playPosition, which it uses to ignore stale or
 * repeated positions.
 */
package app.review;

import android.widget.SeekBar;

import com.renberia.gysh.ui.review.ReviewVoiceLayout;

import java.util.TimerTask;

import kotlin.jvm.internal.Intrinsics;

public final class VoiceProgressTask extends TimerTask {
    public final ReviewVoiceLayout layout;

    public VoiceProgressTask(ReviewVoiceLayout layout) {
        this.layout = layout;
    }

    @Override
    public void run() {
        layout.mainHandler.post(new Runnable() {
            @Override
            public final void run() {
                if (!layout.mediaPlayer.isPlaying()) return;

                int total = layout.mediaPlayer.getDuration();
                int progress = layout.mediaPlayer.getCurrentPosition();
                // Skips unknown or out-of-range values and any position that has not moved past
                // the last recorded one.
                if (progress <= 0 || total <= 0 || progress > total || progress <= layout.playPosition) {
                    return;
                }

                // Stored before the pause check, so the position keeps advancing while the seek
                // bar is frozen.
                layout.playPosition = progress;

                if (layout.paused) {
                    return;
                }

                // The seek bar works in whole seconds.
                int progressSeconds = progress / 1000;
                // For example, progress 4500 ms of total 12300 ms shows 4 of 12, because integer
                // division truncates.
                int totalSeconds = total / 1000;

                SeekBar seekBar = layout.binding.sbVoiceProgress;
                Intrinsics.checkNotNullExpressionValue(seekBar, "binding.sbVoiceProgress");
                seekBar.setProgress(progressSeconds);

                SeekBar maxSeekBar = layout.binding.sbVoiceProgress;
                Intrinsics.checkNotNullExpressionValue(maxSeekBar, "binding.sbVoiceProgress");
                maxSeekBar.setMax(totalSeconds);
            }
        });
    }
}

/*
 * Lets the user seek within a voice review through the seek bar. The layout's paused flag is set
 * while the thumb is dragged. On release, the flag is cleared, playPosition is reset and the
 * player seeks to the chosen second.
 */
package app.review;

import android.widget.SeekBar;

import com.renberia.gysh.ui.review.ReviewVoiceLayout;

public final class VoiceSeekListener implements SeekBar.OnSeekBarChangeListener {

    public VoiceSeekListener(ReviewVoiceLayout reviewVoiceLayout) {
        this.layout = reviewVoiceLayout;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        // Only changes made by the user, signalled by the third argument, are acted on; changes
        // made by code are ignored here.
        if (z) {
            SeekBar seekBar2 = layout.binding.sbVoiceProgress;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(seekBar2, "binding.sbVoiceProgress");
            seekBar2.setProgress(i);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        // The paused flag stays set from touch-down until release in onStopTrackingTouch.
        layout.paused = true;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        layout.paused = false;
        SeekBar seekBar2 = layout.binding.sbVoiceProgress;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(seekBar2, "binding.sbVoiceProgress");
        int progress = seekBar2.getProgress();
        layout.playPosition = 0;
        // Progress counts whole seconds, as set by VoicePreparedListener, so it is multiplied to
        // milliseconds; for example, 30 seeks to 30000.
        layout.mediaPlayer.seekTo(progress * 1000);
    }
    public final ReviewVoiceLayout layout;
}

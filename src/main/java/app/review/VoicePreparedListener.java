/*
 * Finishes preparing the voice review player. It marks the layout as ready, shows the clip length
 * as mm:ss, and sizes and enables the seek bar in whole seconds. VoiceSeekListener relies on that
 * unit when it turns seek positions back into milliseconds.
 */
package app.review;

import android.media.MediaPlayer;
import android.widget.SeekBar;
import android.widget.TextView;

import com.renberia.gysh.ui.review.ReviewVoiceLayout;

public final class VoicePreparedListener implements MediaPlayer.OnPreparedListener {

    public VoicePreparedListener(ReviewVoiceLayout reviewVoiceLayout) {
        this.layout = reviewVoiceLayout;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        // Set before the duration check, so taps work even when no duration is known.
        layout.playing = true;
        int duration = layout.mediaPlayer.getDuration();
        // MediaPlayer reports -1 when the duration is unavailable; the label and seek bar are then
        // left as they were.
        if (duration != -1) {
            // Milliseconds are truncated to whole seconds; for example, 125900 becomes 125.
            int i = duration / 1000;
            TextView textView = layout.binding.tvVoiceDuration;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView, "binding.tvVoiceDuration");
            int minutes = i / 60;
            int seconds = i % 60;
            // 格式化为 mm:ss
            textView.setText(new StringBuilder().append(minutes < 0 || 9 < minutes ? String.valueOf(minutes) : "0" + minutes)
                    .append(':').append(seconds < 0 || 9 < seconds ? String.valueOf(seconds) : "0" + seconds).toString());
            SeekBar seekBar = layout.binding.sbVoiceProgress;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(seekBar, "binding.sbVoiceProgress");
            // The seek bar's range is whole seconds, so each step is one second of audio.
            seekBar.setMax(i);
            SeekBar seekBar2 = layout.binding.sbVoiceProgress;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(seekBar2, "binding.sbVoiceProgress");
            seekBar2.setEnabled(true);
        }
    }
    public final ReviewVoiceLayout layout;
}

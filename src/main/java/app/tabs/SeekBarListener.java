/*
 * Forwards each of the three SeekBar callbacks to the OnVideoUiListener currently set on the given
 * VideoUiLayout. Progress changes pass progress and fromUser, and touch start and stop pass the
 * SeekBar itself.
 */
package app.tabs;

import android.widget.SeekBar;

import com.renberia.gysh.widget.VideoUiLayout;

import kotlin.jvm.internal.Intrinsics;

public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final VideoUiLayout layout;

    public SeekBarListener(VideoUiLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        VideoUiLayout.OnVideoUiListener listener;
        // A null seekBar throws here before anything is forwarded, even though the progress value
        // is passed on without it.
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        // The listener is looked up on every event, so one set or replaced later still receives
        // events; with none set the event is dropped.
        listener = layout.getOnVideoUiUiListener();
        if (listener != null) {
            listener.onProgressChanged(progress, fromUser);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        VideoUiLayout.OnVideoUiListener listener;
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        listener = layout.getOnVideoUiUiListener();
        if (listener != null) {
            listener.onStartTrackingTouch(seekBar);
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        VideoUiLayout.OnVideoUiListener listener;
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        listener = layout.getOnVideoUiUiListener();
        if (listener != null) {
            listener.onStopTrackingTouch(seekBar);
        }
    }
}

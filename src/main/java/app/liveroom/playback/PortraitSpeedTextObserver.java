/*
 * Sets the portrait speed button label from each observed play speed, mapping the enum's position
 * to a fixed text.
 */
package app.liveroom.playback;

import android.widget.TextView;

import app.player.model.PlaySpeed;
import app.video.PlaybackControls;
import kotlin.jvm.internal.Intrinsics;

public final class PortraitSpeedTextObserver implements androidx.lifecycle.Observer {
    public final PlaybackPortraitFragment fragment;

    public PortraitSpeedTextObserver(PlaybackPortraitFragment playbackPortraitFragment) {
        this.fragment = playbackPortraitFragment;
    }

    @Override
    public final void onChanged(Object o) {
        PlaySpeed playSpeed2 = (PlaySpeed) o;
        PlaybackPortraitFragment playbackPortraitFragment = this.fragment;
        Intrinsics.checkNotNullExpressionValue(playSpeed2, "it");
        PlaybackControls videoUiMode = playbackPortraitFragment.videoUiMode;
        if (videoUiMode != null) {
            TextView findSpeedButton = videoUiMode.findSpeedButton();
            // This default label is kept only for ordinal 1, which has no branch of its own.
            String str = "倍速";
            // Ordinal 0 maps to "0.75X", 1 to the default label, 2 to "1.25X", 3 to "1.5X" and 4
            // to "2X". Any later ordinal returns without touching the text. Reordering PlaySpeed
            // changes which label each speed gets.
            int ordinal = playSpeed2.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            if (ordinal != 4) {
                                return;
                            }
                            str = "2X";
                        } else {
                            str = "1.5X";
                        }
                    } else {
                        str = "1.25X";
                    }
                }
            } else {
                str = "0.75X";
            }
            findSpeedButton.setText(str);
            return;
        }
        // Reached when videoUiMode has not been assigned yet; the emission throws instead of
        // updating the label.
        Intrinsics.throwUninitializedPropertyAccessException("videoUiMode");
        throw null;
    }
}

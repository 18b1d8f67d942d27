/*
 * Relabels the landscape player's speed button from the observed PlaySpeed, mapping by the
 * constant's position in the enum rather than by its name.
 */
package app.liveroom.playback;

import android.widget.TextView;

import androidx.lifecycle.Observer;
import app.player.model.PlaySpeed;
import app.video.PlaybackControls;
import kotlin.jvm.internal.Intrinsics;

public final class PlaybackSpeedObserver implements Observer {
    public final PlaybackLandscapeFragment fragment;

    public PlaybackSpeedObserver(PlaybackLandscapeFragment playbackLandscapeFragment) {
        this.fragment = playbackLandscapeFragment;
    }

    @Override
    public void onChanged(Object obj) {
        PlaySpeed playSpeed = (PlaySpeed) obj;
        PlaybackLandscapeFragment playbackLandscapeFragment = this.fragment;
        Intrinsics.checkNotNullExpressionValue(playSpeed, "it");
        PlaybackControls videoUiMode = playbackLandscapeFragment.videoUiMode;
        if (videoUiMode == null) {
            Intrinsics.throwUninitializedPropertyAccessException("videoUiMode");
            throw null;
        }
        TextView findSpeedButton = videoUiMode.findSpeedButton();
        // "2X" is the starting value because ordinal 4 leaves the switch without assigning
        // anything; ordinals 0 to 3 overwrite it.
        String str = "2X";
        // Example: ordinal 2 gives "1.25X", ordinal 1 gives the generic speed label, and ordinal 4
        // gives "2X". Any ordinal above 4 returns before setText, keeping the previous label.
        // Reordering the enum changes these labels.
        switch (playSpeed.ordinal()) {
            case 0:
                str = "0.75X";
                break;
            case 1:
                str = "倍速";
                break;
            case 2:
                str = "1.25X";
                break;
            case 3:
                str = "1.5X";
                break;
            case 4:
                break;
            default:
                return;
        }
        findSpeedButton.setText(str);
    }
}

/*
 * Writes the name of each observed quality onto the portrait top-bar quality button, so the label
 * follows the current quality.
 */
package app.liveroom.playback;

import app.player.model.VideoQuality;
import app.video.BaseVideoControl;
import kotlin.jvm.internal.Intrinsics;

public final class PortraitQualityTextObserver implements androidx.lifecycle.Observer {
    public final PlaybackPortraitFragment fragment;

    public PortraitQualityTextObserver(PlaybackPortraitFragment playbackPortraitFragment) {
        this.fragment = playbackPortraitFragment;
    }

    @Override
    public final void onChanged(Object o) {
        VideoQuality videoQuality2 = (VideoQuality) o;
        PlaybackPortraitFragment playbackPortraitFragment = this.fragment;
        Intrinsics.checkNotNullExpressionValue(videoQuality2, "it");
        BaseVideoControl videoUiMode = playbackPortraitFragment.videoUiMode;
        if (videoUiMode != null) {
            // The button is looked up by its key on every change rather than being cached.
            videoUiMode.videoLayout.findTopButton("key_quality_action").setText(videoQuality2.name);
            return;
        }
        // An emission while videoUiMode is still null ends here with an uninitialized-property
        // exception.
        Intrinsics.throwUninitializedPropertyAccessException("videoUiMode");
        throw null;
    }
}

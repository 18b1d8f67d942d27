/*
 * Writes the current video quality's name onto the landscape player's top "key_quality_action"
 * button each time the quality changes.
 */
package app.liveroom.playback;

import app.player.model.VideoQuality;
import app.video.BaseVideoControl;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class PlaybackQualityObserver implements Observer {
    public final PlaybackLandscapeFragment fragment;

    public PlaybackQualityObserver(PlaybackLandscapeFragment playbackLandscapeFragment) {
        this.fragment = playbackLandscapeFragment;
    }

    @Override
    public void onChanged(Object obj) {
        VideoQuality videoQuality = (VideoQuality) obj;
        PlaybackLandscapeFragment playbackLandscapeFragment = this.fragment;
        Intrinsics.checkNotNullExpressionValue(videoQuality, "it");
        BaseVideoControl videoUiMode = playbackLandscapeFragment.videoUiMode;
        // Throws if videoUiMode has not been assigned yet, so an update arriving before the
        // controls exist fails here.
        if (videoUiMode == null) {
            Intrinsics.throwUninitializedPropertyAccessException("videoUiMode");
            throw null;
        }
        videoUiMode.videoLayout.findTopButton("key_quality_action").setText(videoQuality.name);
    }
}

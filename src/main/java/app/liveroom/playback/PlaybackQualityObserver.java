package app.liveroom.playback;

import app.player.model.VideoQuality;
import app.video.BaseVideoControl;

import a1.p.Observer;
import w0.y.c.Intrinsics;

/**
 * Mirrors the selected quality onto the quality action's label. The video UI must already be set.
 */
public final class PlaybackQualityObserver<T> implements Observer {
    public final PlaybackLandscapeFragment fragment;

    public PlaybackQualityObserver(PlaybackLandscapeFragment playbackLandscapeFragment) {
        this.fragment = playbackLandscapeFragment;
    }

    @Override
    public void onChanged(Object obj) {
        VideoQuality videoQuality = (VideoQuality) obj;
        PlaybackLandscapeFragment playbackLandscapeFragment = this.fragment;
        Intrinsics.d(videoQuality, "it");
        BaseVideoControl videoUiMode = playbackLandscapeFragment.videoUiMode;
        if (videoUiMode == null) {
            Intrinsics.k("videoUiMode");
            throw null;
        }
        // The action view is looked up by key on every change and must exist in the video layout.
        videoUiMode.videoLayout.findActionView("key_quality_action").setText(videoQuality.name);
    }
}

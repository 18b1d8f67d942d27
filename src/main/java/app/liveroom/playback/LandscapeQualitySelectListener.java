/*
 * Applies a quality picked in the landscape quality panel. It asks the hosting live-room activity
 * to switch its media source to a VOD stream of that quality.
 */
package app.liveroom.playback;

import com.renberia.gysh.ui.liveroom.LiveRoomActivity;

import java.util.Objects;

import app.live.plan.ui.OnPlanSelectListener;
import app.player.model.StreamSource;
import app.player.model.StreamType;
import app.player.model.VideoQuality;
import kotlin.jvm.internal.Intrinsics;

public final class LandscapeQualitySelectListener implements OnPlanSelectListener {
    public final PlaybackLandscapeFragment fragment;

    public LandscapeQualitySelectListener(PlaybackLandscapeFragment playbackLandscapeFragment) {
        this.fragment = playbackLandscapeFragment;
    }

    @Override
    public void onPlanSelected(VideoQuality videoQuality) {
        Intrinsics.checkNotNullParameter(videoQuality, "bean");
        PlaybackLandscapeFragment playbackLandscapeFragment = this.fragment;
        int i = PlaybackLandscapeFragment.NO_VALUE;
        // A null fragment throws a NullPointerException here, before any source change is
        // requested.
        Objects.requireNonNull(playbackLandscapeFragment);
        Intrinsics.checkNotNullParameter(videoQuality, "bean");
        LiveRoomActivity liveRoomActivity = playbackLandscapeFragment.getLiveRoomActivity();
        // Without a live-room activity host, the choice has no effect.
        if (liveRoomActivity != null) {
            // StreamType.VOD is fixed, so only the quality differs from one selection to the next.
            liveRoomActivity.handleMediaSource(new StreamSource(StreamType.VOD, videoQuality));
        }
    }
}

/*
 * Turns a quality selection on the playback portrait screen into a media source change. The chosen
 * quality is wrapped in a VOD stream source and handed to the hosting LiveRoomActivity.
 */
package app.liveroom.playback;

import app.live.plan.ui.OnPlanSelectListener;
import app.player.model.StreamSource;
import app.player.model.StreamType;
import app.player.model.VideoQuality;

import com.renberia.gysh.ui.liveroom.LiveRoomActivity;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class PlaybackBeanListener implements OnPlanSelectListener {
    public final PlaybackPortraitFragment owner;

    public PlaybackBeanListener(PlaybackPortraitFragment playbackChatFragment) {
        this.owner = playbackChatFragment;
    }

    @Override
    public void onPlanSelected(VideoQuality videoQuality) {
        Intrinsics.checkNotNullParameter(videoQuality, "bean");
        PlaybackPortraitFragment playbackChatFragment2 = this.owner;
        int i = PlaybackPortraitFragment.NO_VALUE;
        Objects.requireNonNull(playbackChatFragment2);
        Intrinsics.checkNotNullParameter(videoQuality, "bean");
        LiveRoomActivity liveRoomActivity2 = playbackChatFragment2.getLiveRoomActivity();
        // When the fragment has no LiveRoomActivity, the selection is dropped without error.
        if (liveRoomActivity2 != null) {
            // StreamType.VOD marks the source as on-demand playback rather than live, paired with
            // the selected quality.
            liveRoomActivity2.handleMediaSource(new StreamSource(StreamType.VOD, videoQuality));
        }
    }
}

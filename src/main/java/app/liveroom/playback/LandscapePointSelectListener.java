/*
 * Turns a video point picked in the landscape point panel into a seek request. The point's start
 * time is passed to the hosting live-room activity as a Seek state.
 */
package app.liveroom.playback;

import com.renberia.gysh.bean.VideoPointBean;
import com.renberia.gysh.ui.liveroom.LiveRoomActivity;

import app.player.model.Seek;
import app.room.point.VideoPointListener;
import kotlin.jvm.internal.Intrinsics;

public final class LandscapePointSelectListener implements VideoPointListener {
    public final PlaybackLandscapeFragment fragment;

    public LandscapePointSelectListener(PlaybackLandscapeFragment playbackLandscapeFragment) {
        this.fragment = playbackLandscapeFragment;
    }

    @Override
    public void onPointSelected(VideoPointBean videoPointBean) {
        Intrinsics.checkNotNullParameter(videoPointBean, "bean");
        PlaybackLandscapeFragment playbackLandscapeFragment = this.fragment;
        int startTime = (int) videoPointBean.getStartTime();
        int i = PlaybackLandscapeFragment.NO_VALUE;
        LiveRoomActivity liveRoomActivity = playbackLandscapeFragment.getLiveRoomActivity();
        // When the fragment has no live-room activity host, the selection is dropped without any
        // feedback.
        if (liveRoomActivity != null) {
            liveRoomActivity.handlePlayerState(new Seek(startTime));
        }
    }
}

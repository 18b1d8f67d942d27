/*
 * Turns a chosen video point into a seek. The point's start time is narrowed to int and sent as a
 * Seek command to the live room activity of the playback fragment.
 */
package app.liveroom.playback;

import com.renberia.gysh.bean.VideoPointBean;
import com.renberia.gysh.ui.liveroom.LiveRoomActivity;

import app.liveroom.base.LiveRoomBaseFragment;
import app.room.point.VideoPointListener;
import app.player.model.Seek;

import kotlin.jvm.internal.Intrinsics;

public final class VideoPointSeeker implements VideoPointListener {
    public final PlaybackPortraitFragment presenter;

    public VideoPointSeeker(PlaybackPortraitFragment playbackChatFragment2) {
        this.presenter = playbackChatFragment2;
    }

    @Override
    public void onPointSelected(VideoPointBean videoPointBean) {
        Intrinsics.checkNotNullParameter(videoPointBean, "bean");
        LiveRoomBaseFragment baseFragment = this.presenter;
        // The narrowing cast drops any fractional part and any bits beyond int range.
        int startTime = (int) videoPointBean.getStartTime();
        LiveRoomActivity activity = baseFragment.getLiveRoomActivity();
        // With no live room activity available, the selection is ignored.
        if (activity != null) {
            activity.handlePlayerState(new Seek(startTime));
        }
    }
}

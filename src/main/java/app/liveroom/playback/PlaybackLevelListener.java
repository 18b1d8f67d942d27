/*
 * Passes a speed chosen on the playback portrait screen to the hosting LiveRoomActivity as a
 * SetSpeed player command.
 */
package app.liveroom.playback;

import app.liveroom.speed.LevelChangeBean;
import app.liveroom.speed.LevelChangeListener;
import app.player.model.PlaySpeed;
import app.player.model.SetSpeed;

import com.renberia.gysh.ui.liveroom.LiveRoomActivity;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class PlaybackLevelListener implements LevelChangeListener {
    public final PlaybackPortraitFragment owner;

    public PlaybackLevelListener(PlaybackPortraitFragment playbackChatFragment) {
        this.owner = playbackChatFragment;
    }

    @Override
    public void onSpeedSelected(LevelChangeBean levelChangeBean) {
        Intrinsics.checkNotNullParameter(levelChangeBean, "bean");
        PlaybackPortraitFragment playbackChatFragment2 = this.owner;
        // Only the bean's level is used; nothing else on the bean is read.
        PlaySpeed playSpeed = levelChangeBean.level;
        int i = PlaybackPortraitFragment.NO_VALUE;
        Objects.requireNonNull(playbackChatFragment2);
        Intrinsics.checkNotNullParameter(playSpeed, "level");
        LiveRoomActivity liveRoomActivity2 = playbackChatFragment2.getLiveRoomActivity();
        // Without an activity, the choice is dropped and the player keeps its current speed.
        if (liveRoomActivity2 != null) {
            liveRoomActivity2.handlePlayerState(new SetSpeed(playSpeed));
        }
    }
}

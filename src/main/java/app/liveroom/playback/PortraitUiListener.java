/*
 * Portrait counterpart of the video-layout listener. It sends Resume on control taps, maps holder
 * taps by player-state ordinal to Stop, Release or Resume, and reports drag progress and seeks.
 * Fullscreen and net-error taps do nothing here. The fragment's isSeeking flag is true for the
 * length of a drag.
 */
package app.liveroom.playback;

import android.widget.SeekBar;

import com.renberia.gysh.ui.liveroom.LiveRoomActivity;
import com.renberia.gysh.widget.VideoUiLayout;

import app.player.model.Release;
import app.player.model.Resume;
import app.player.model.Seek;
import app.player.model.Stop;
import kotlin.jvm.internal.Intrinsics;

public final class PortraitUiListener implements VideoUiLayout.OnVideoUiListener {
    public final PlaybackPortraitFragment fragment;

    public PortraitUiListener(PlaybackPortraitFragment playbackPortraitFragment) {
        this.fragment = playbackPortraitFragment;
    }

    @Override
    public void onControlClick() {
        PlaybackPortraitFragment playbackPortraitFragment = this.fragment;
        int i = PlaybackPortraitFragment.NO_VALUE;
        LiveRoomActivity liveRoomActivity = playbackPortraitFragment.getLiveRoomActivity();
        if (liveRoomActivity != null) {
            liveRoomActivity.handlePlayerState(Resume.INSTANCE);
        }
    }

    /**
     * Empty in this listener; PortraitVodUiMode has its own onFullscreenClick, which sets
     * FULLSCREEN mode.
     */
    @Override
    public void onFullscreenClick() {
    }

    @Override
    public void onHolderClick() {
        // Same mapping as the landscape listener: ordinal 2 sends Stop, 3 sends Release, 6 sends
        // Resume, and other states ignore the tap.
        int ordinal = this.fragment.playerState.ordinal();
        if (ordinal != 2) {
            if (ordinal != 3) {
                if (ordinal == 6) {
                    LiveRoomActivity liveRoomActivity3 = this.fragment.getLiveRoomActivity();
                    if (liveRoomActivity3 != null) {
                        liveRoomActivity3.handlePlayerState(Resume.INSTANCE);
                    }
                }
                return;
            }
            LiveRoomActivity liveRoomActivity = this.fragment.getLiveRoomActivity();
            if (liveRoomActivity != null) {
                liveRoomActivity.handlePlayerState(Release.INSTANCE);
            }
        } else {
            LiveRoomActivity liveRoomActivity2 = this.fragment.getLiveRoomActivity();
            if (liveRoomActivity2 != null) {
                liveRoomActivity2.handlePlayerState(Stop.INSTANCE);
            }
        }
    }

    /**
     * A net-error tap has no effect in portrait.
     */
    @Override
    public void onNetErrorClick() {
    }

    @Override
    public void onProgressChanged(int i, boolean z) {
        // Progress set from code is skipped; only the user's drag redraws progress in the layout.
        if (z) {
            PlaybackPortraitFragment.getBinding(this.fragment).videoUiLayout.updateProgress(i);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        // isSeeking stays true until onStopTrackingTouch clears it when the finger lifts.
        this.fragment.isSeeking = true;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        this.fragment.isSeeking = false;
        // Progress is read at release, so only the final position is sent. For example, stopping
        // at 1200 sends one Seek(1200).
        int progress = seekBar.getProgress();
        LiveRoomActivity liveRoomActivity = this.fragment.getLiveRoomActivity();
        if (liveRoomActivity != null) {
            liveRoomActivity.handlePlayerState(new Seek(progress));
        }
    }
}

/*
 * Routes landscape video-layout events to the fragment and its hosting live-room activity. Holder
 * taps map the fragment's current player state to Stop, Release or Resume. While the user drags
 * the seek bar, isLandscapeLocked is set, and a Seek is sent on release. Fullscreen and net-error
 * taps hide or show the landscape controls group. Each player command is skipped when the fragment
 * has no live-room activity.
 */
package app.liveroom.playback;

import android.widget.SeekBar;

import androidx.constraintlayout.widget.Group;

import com.renberia.gysh.ui.liveroom.LiveRoomActivity;
import com.renberia.gysh.widget.VideoUiLayout;

import app.player.model.Release;
import app.player.model.Resume;
import app.player.model.Seek;
import app.player.model.Stop;
import kotlin.jvm.internal.Intrinsics;

public final class LandscapeUiListener implements VideoUiLayout.OnVideoUiListener {
    public final PlaybackLandscapeFragment fragment;

    public LandscapeUiListener(PlaybackLandscapeFragment playbackLandscapeFragment) {
        this.fragment = playbackLandscapeFragment;
    }

    @Override
    public void onControlClick() {
        PlaybackLandscapeFragment playbackLandscapeFragment = this.fragment;
        int i = PlaybackLandscapeFragment.NO_VALUE;
        LiveRoomActivity liveRoomActivity = playbackLandscapeFragment.getLiveRoomActivity();
        if (liveRoomActivity != null) {
            liveRoomActivity.handlePlayerState(Resume.INSTANCE);
        }
    }

    @Override
    public void onFullscreenClick() {
        PlaybackLandscapeFragment playbackLandscapeFragment = this.fragment;
        Group group = PlaybackLandscapeFragment.getBinding(playbackLandscapeFragment).controlsGroup;
        Intrinsics.checkNotNullExpressionValue(group, "binding.groupLandscapeUi");
        // 4 is View.INVISIBLE, so the group is hidden but keeps its layout space; onNetErrorClick
        // brings it back with 0.
        group.setVisibility(4);
    }

    @Override
    public void onHolderClick() {
        // Only ordinals 2, 3 and 6 act: 2 sends Stop, 3 sends Release and 6 sends Resume, and any
        // other state ignores the tap. Reordering the state enum silently changes this mapping.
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

    @Override
    public void onNetErrorClick() {
        PlaybackLandscapeFragment playbackLandscapeFragment = this.fragment;
        Group group = PlaybackLandscapeFragment.getBinding(playbackLandscapeFragment).controlsGroup;
        Intrinsics.checkNotNullExpressionValue(group, "binding.groupLandscapeUi");
        // 0 is View.VISIBLE, which undoes the INVISIBLE set by onFullscreenClick.
        group.setVisibility(0);
    }

    @Override
    public void onProgressChanged(int i, boolean z) {
        // Only changes made by the user's drag are passed to the layout; progress set from code is
        // ignored here.
        if (z) {
            PlaybackLandscapeFragment.getBinding(this.fragment).videoUiLayout.updateProgress(i);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        // The flag stays true from touch start until onStopTrackingTouch clears it, marking a drag
        // in progress.
        this.fragment.isLandscapeLocked = true;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        this.fragment.isLandscapeLocked = false;
        // The seek target is the bar's progress at release, in the bar's own units. For example,
        // releasing at 300 sends one Seek(300).
        int progress = seekBar.getProgress();
        LiveRoomActivity liveRoomActivity = this.fragment.getLiveRoomActivity();
        if (liveRoomActivity != null) {
            liveRoomActivity.handlePlayerState(new Seek(progress));
        }
    }
}

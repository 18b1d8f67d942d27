/*
 * Handles taps and seek bar events from the portrait video layout for the fragment. A tap on the
 * holder pauses, resumes or replays, depending on the state stored by PlayerStateObserver.
 * Releasing the seek bar asks the activity to seek to the chosen progress.
 */
package app.jaltara;

import android.widget.SeekBar;

import app.player.model.Seek;
import app.video.VodBaseFragment;

import com.renberia.gysh.ui.video.VodVideoActivity;
import com.renberia.gysh.widget.VideoUiLayout;

/**
 * Handles interaction events for the video UI.
 */
public final class VideoControlListener implements VideoUiLayout.OnVideoUiListener {
  private final PortraitCourseFragment fragment;

  public VideoControlListener(PortraitCourseFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onControlClick() {
    VodBaseFragment vodBaseFragment = fragment;
    int temp = PortraitCourseFragment.ZERO;
    vodBaseFragment.replayVideo();
  }

  @Override
  public void onNetErrorClick() {
  }

  @Override
  public void onHolderClick() {
    // States are told apart by ordinal: 2 pauses, 3 resumes and 6 replays, while any other state
    // ignores the tap.
    int ordinal = fragment.playerState.ordinal();
    if (ordinal == 2) {
      fragment.pauseVideo();
    } else if (ordinal == 3) {
      fragment.resumeVideo();
    } else if (ordinal == 6) {
      fragment.replayVideo();
    }
  }

  @Override
  public void onProgressChanged(int progress, boolean fromUser) {
    if (fromUser) {
      // Only user drags move the displayed progress; progress changes that do not come from the
      // user are skipped.
      PortraitCourseFragment.getBinding(fragment).videoUiLayout.updateProgress(progress);
    }
  }

  @Override
  public void onStartTrackingTouch(SeekBar seekBar) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(seekBar, "seekBar");
    // The fragment flag stays true for the length of the drag and is cleared when the drag ends.
    fragment.isKeyboardVisible = true;
  }

  @Override
  public void onStopTrackingTouch(SeekBar seekBar) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(seekBar, "seekBar");
    fragment.isKeyboardVisible = false;
    // The seek bar's progress is passed unchanged to Seek. Without a VodVideoActivity, no seek
    // happens.
    int time = seekBar.getProgress();
    VodVideoActivity activity = fragment.getVodActivity();
    if (activity != null) {
      activity.handleAction(new Seek(time));
    }
  }

  @Override
  public void onFullscreenClick() {
  }
}

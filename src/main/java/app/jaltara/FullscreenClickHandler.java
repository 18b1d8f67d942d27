/*
 * Asks the hosting VodVideoActivity to switch to fullscreen display when the fullscreen control of
 * the video layout is clicked.
 */
package app.jaltara;

import android.content.Context;

import app.player.model.ScreenMode;
import app.video.FullscreenControl;

import com.renberia.gysh.ui.video.VodVideoActivity;
import com.renberia.gysh.widget.VideoUiLayout;

/**
 * Switches the video to fullscreen mode.
 */
public final class FullscreenClickHandler extends FullscreenControl {
  private final PortraitCourseFragment fragment;

  public FullscreenClickHandler(PortraitCourseFragment fragment, Context context, VideoUiLayout layout) {
    super(context, layout);
    this.fragment = fragment;
  }

  @Override
  public void onFullscreenClick() {
    BaseCourseFragment baseCourseFragment = fragment;
    int temp = PortraitCourseFragment.ZERO;
    // When the fragment has no VodVideoActivity, the click is ignored.
    VodVideoActivity activity = baseCourseFragment.getVodActivity();
    if (activity != null) {
      activity.setDisplayMode(ScreenMode.FULLSCREEN);
    }
  }
}

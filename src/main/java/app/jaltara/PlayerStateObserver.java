package app.jaltara;

import app.player.model.VodPlayState;

/**
 * Stores the player state and updates the control icon.
 */
public final class PlayerStateObserver<T> implements a1.p.v {
  private final PortraitCourseFragment fragment;

  public PlayerStateObserver(PortraitCourseFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void a(Object o) {
    VodPlayState state = (VodPlayState) o;
    PortraitCourseFragment target = fragment;
    w0.y.c.j.d(state, "it");
    // The state is stored before the icon updates, so taps on the video holder read the latest
    // state.
    target.playerState = state;
    PortraitCourseFragment.getBinding(fragment).videoUiLayout.updateControlIcon(state);
  }
}

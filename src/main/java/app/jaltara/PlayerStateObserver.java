/*
 * Records each new player state on the fragment and updates the control icon in the video layout
 * to match.
 */
package app.jaltara;

import app.player.model.VodPlayState;

/**
 * Stores the player state and updates the control icon.
 */
public final class PlayerStateObserver<T> implements androidx.lifecycle.Observer {
  private final PortraitCourseFragment fragment;

  public PlayerStateObserver(PortraitCourseFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onChanged(Object o) {
    VodPlayState state = (VodPlayState) o;
    PortraitCourseFragment target = fragment;
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(state, "it");
    // VideoControlListener chooses between pause, resume and replay from the latest state stored
    // in this field.
    target.playerState = state;
    PortraitCourseFragment.getBinding(fragment).videoUiLayout.updateControlIcon(state);
  }
}

/*
 * Binds activity_jalta_ra to typed fields: a FrameLayout root holding playerHolder and the
 * CommonVideoView viewPlayerLayer. bind needs both children, and the first missing one stops it
 * with a NullPointerException that names its resource id. getRoot here returns the FrameLayout
 * type, so callers get the layout class without a cast.
 */
package com.renberia.gysh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.renberia.gysh.R;
import com.renberia.gysh.widget.CommonVideoView;

/** View binding of activity_jalta_ra: the video layer under the holder of the screen's fragments. */
public final class ActivityJaltaRaBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout playerHolder;

  @NonNull
  public final CommonVideoView viewPlayerLayer;

  public ActivityJaltaRaBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout playerHolder,
      @NonNull CommonVideoView viewPlayerLayer) {
    this.rootView = rootView;
    this.playerHolder = playerHolder;
    this.viewPlayerLayer = viewPlayerLayer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJaltaRaBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is created detached, and attaching it is left to the caller.
    return bind(inflater.inflate(R.layout.activity_jalta_ra, null, false));
  }

  @NonNull
  public static ActivityJaltaRaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.player_holder;
      FrameLayout playerHolder = rootView.findViewById(id);
      if (playerHolder == null) {
        break missingId;
      }

      id = R.id.view_player_layer;
      CommonVideoView viewPlayerLayer = rootView.findViewById(id);
      if (viewPlayerLayer == null) {
        break missingId;
      }

      // Both lookups succeeded. The root itself is cast to FrameLayout, so another root type
      // throws ClassCastException.
      return new ActivityJaltaRaBinding((FrameLayout) rootView, playerHolder, viewPlayerLayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds an item layout with a ConstraintLayout root that must contain a TextView and a
 * LottieAnimationView. bind checks the two ids in order and throws, naming the first one missing.
 * Only the root is kept as a field.
 */
package com.renberia.gysh.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

public final class HolderLandscapeVideoPointBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Neither child is stored; callers reach them through rootView.
   */
  public HolderLandscapeVideoPointBinding(ConstraintLayout rootView,
      TextView videoName, LottieAnimationView animationLayout) {
    this.rootView = rootView;
  }

  // Root view of the inflated layout.
  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates without ViewBinding parent; the caller attaches the item.
   */
  public static HolderLandscapeVideoPointBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(2131427473, null, false));
  }

  public static HolderLandscapeVideoPointBinding bind(View rootView) {
    int id;
    missingId: {
      // This id differs from the one the two extra-video bindings use for their text view.
      id = 2131231645;
      TextView videoName = rootView.findViewById(id);
      if (videoName == null) {
        break missingId;
      }

      id = 2131231675;
      // Reached only when the text view was found; a null here puts this id in the message.
      LottieAnimationView animationLayout = rootView.findViewById(id);
      if (animationLayout == null) {
        break missingId;
      }

      // Cast to ConstraintLayout after both lookups return views.
      return new HolderLandscapeVideoPointBinding((ConstraintLayout) rootView, videoName,
          animationLayout);
    }
    // Converts the failed id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

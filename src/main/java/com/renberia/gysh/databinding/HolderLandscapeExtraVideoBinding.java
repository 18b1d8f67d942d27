/*
 * Binds an item layout with a ConstraintLayout root that must contain two TextViews and a
 * LottieAnimationView. bind checks them in order, throws on the first one missing, and stores only
 * the root. It looks up the same three ids as HolderExtraVideoBinding but casts the root only at
 * the end.
 */
package com.renberia.gysh.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

public final class HolderLandscapeExtraVideoBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * The three children are required by bind but not stored in fields.
   */
  public HolderLandscapeExtraVideoBinding(ConstraintLayout rootView,
      TextView titleText, TextView videoName,
      LottieAnimationView animationLayout) {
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
  public static HolderLandscapeExtraVideoBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(2131427472, null, false));
  }

  public static HolderLandscapeExtraVideoBinding bind(View rootView) {
    int id;
    missingId: {
      // Unlike HolderExtraVideoBinding, no cast happens before this lookup, so a missing child is
      // reported before a wrong root type.
      id = 2131231644;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131231647;
      TextView videoName = rootView.findViewById(id);
      if (videoName == null) {
        break missingId;
      }

      id = 2131231674;
      LottieAnimationView animationLayout = rootView.findViewById(id);
      if (animationLayout == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all three lookups succeed.
      return new HolderLandscapeExtraVideoBinding((ConstraintLayout) rootView, titleText, videoName,
          animationLayout);
    }
    // id holds whichever of the three values failed, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

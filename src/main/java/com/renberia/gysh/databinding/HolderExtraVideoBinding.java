/*
 * Binds an item layout with a ConstraintLayout root that must contain two TextViews and a
 * LottieAnimationView. bind casts the root first, then checks the three ids in order and throws,
 * naming the first one missing. Only the root is kept as a field.
 */
package com.renberia.gysh.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

public final class HolderExtraVideoBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * holderLayout is the root itself when built through bind, not a separate child view.
   */
  public HolderExtraVideoBinding(ConstraintLayout rootView,
      ConstraintLayout holderLayout, TextView titleText,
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
  public static HolderExtraVideoBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(2131427470, null, false));
  }

  public static HolderExtraVideoBinding bind(View rootView) {
    int id;
    missingId: {
      // This cast comes before any lookup, so a root of the wrong type throws ClassCastException
      // before any id is checked. A null root passes the cast and then fails on the first
      // findViewById call.
      ConstraintLayout holderLayout = (ConstraintLayout) rootView;

      // This id and the next two match those used by HolderLandscapeExtraVideoBinding, so either
      // class can bind a tree that has these three children.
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
      // The last required child; if it is null, the message names this id.
      LottieAnimationView animationLayout = rootView.findViewById(id);
      if (animationLayout == null) {
        break missingId;
      }

      // Casts the root a second time; both casts yield the same object.
      return new HolderExtraVideoBinding((ConstraintLayout) rootView, holderLayout, titleText,
          videoName, animationLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

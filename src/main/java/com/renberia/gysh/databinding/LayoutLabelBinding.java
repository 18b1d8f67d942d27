/*
 * Wraps a layout whose only required child is the ImageView at R.id.image_label, exposed as
 * ivLabelCover; bind throws, naming that id, when it is absent, and getRoot returns the view bind
 * was given.
 */
package com.renberia.gysh.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.renberia.gysh.R;

public final class LayoutLabelBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView ivLabelCover;

  /**
   * rootView may itself be the ImageView, since findViewById also matches the root's own id.
   */
  public LayoutLabelBinding(@NonNull View rootView, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.ivLabelCover = imageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLabelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the view that is missing.
    int id;
    missingId: {
      id = R.id.image_label;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      return new LayoutLabelBinding(rootView, imageView);
    }
    // Only one lookup exists, so id here is always R.id.image_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

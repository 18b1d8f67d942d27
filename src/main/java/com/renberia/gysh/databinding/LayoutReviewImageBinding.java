/*
 * Wraps a layout whose one required child is the ImageView at R.id.image_review, under two field
 * names. bind searches the given root for that id and throws with its resource name if none is
 * found. Otherwise it builds the binding, and getRoot returns the root it was given.
 */
package com.renberia.gysh.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.renberia.gysh.R;

public final class LayoutReviewImageBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView imageView;
  /** The names the screens use for these views. */
  public final ImageView ivPhotoImage;

  /**
   * Both image fields receive the same argument; the root and the image can be one view when the
   * root carries the id.
   */
  public LayoutReviewImageBinding(@NonNull View rootView, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.ivPhotoImage = imageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReviewImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the view that is missing.
    int id;
    missingId: {
      id = R.id.image_review;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      return new LayoutReviewImageBinding(rootView, imageView);
    }
    // The block holds one lookup, so a throw here always names R.id.image_review.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a layout whose root is a single ImageView with no children to look up. bind only checks
 * the root for null and casts it, so a wrong root type throws ClassCastException.
 */
package com.renberia.gysh.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

public final class HolderImageListBinding implements ViewBinding {
  public final ImageView rootView;

  /**
   * bind passes the same ImageView as both arguments; only the root field keeps it.
   */
  public HolderImageListBinding(ImageView rootView, ImageView imageView) {
    this.rootView = rootView;
  }

  // Root view of the inflated layout.
  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates without ViewBinding parent; the caller attaches the view.
   */
  public static HolderImageListBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(2131427471, null, false));
  }

  public static HolderImageListBinding bind(View rootView) {
    // Without this check, a null root would pass the cast and produce a binding whose getRoot
    // returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is where a non-ImageView root fails.
    ImageView imageView = (ImageView) rootView;

    return new HolderImageListBinding(imageView, imageView);
  }
}

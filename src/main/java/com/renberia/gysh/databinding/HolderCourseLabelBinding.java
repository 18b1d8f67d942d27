/*
 * Binds a layout whose root is a LabelLayout and has no required children. bind only casts the
 * root, so it fails only when the root is null or of another type.
 */
package com.renberia.gysh.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;

import com.renberia.gysh.widget.LabelLayout;

public final class HolderCourseLabelBinding implements ViewBinding {
  public final LabelLayout rootView;

  /**
   * Both parameters receive the same LabelLayout from bind; only the first is stored.
   */
  public HolderCourseLabelBinding(LabelLayout rootView, LabelLayout labelLayout) {
    this.rootView = rootView;
  }

  // Root view of the inflated layout.
  @Override
  public View getRoot() {
    return rootView;
  }

  public static HolderCourseLabelBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(2131427469, null, false));
  }

  public static HolderCourseLabelBinding bind(View rootView) {
    // Stops a null root from passing the cast below and producing a binding with no root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LabelLayout throws ClassCastException here.
    LabelLayout labelLayout = (LabelLayout) rootView;

    return new HolderCourseLabelBinding(labelLayout, labelLayout);
  }
}

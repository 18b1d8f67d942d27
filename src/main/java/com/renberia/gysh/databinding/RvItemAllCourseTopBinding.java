/*
 * Binds a layout whose root is itself the AppCompatTextView: inflate creates it with no parent,
 * and bind casts the root and passes it to the constructor both as the root and as tvTopTitle.
 */
package com.renberia.gysh.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.renberia.gysh.R;

public final class RvItemAllCourseTopBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView rootView;

  public RvItemAllCourseTopBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvTopTitle) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemAllCourseTopBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not applied here; the container that
    // adds the view supplies its layout params.
    return bind(inflater.inflate(R.layout.rv_item_all_course_top, null, false));
  }

  @NonNull
  public static RvItemAllCourseTopBinding bind(@NonNull View rootView) {
    // No id lookup is needed, so the only check is for a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class fails with ClassCastException here.
    AppCompatTextView tvTopTitle = (AppCompatTextView) rootView;

    return new RvItemAllCourseTopBinding((AppCompatTextView) rootView, tvTopTitle);
  }
}

/*
 * Binds a layout whose root view is itself an AppCompatTextView, so there are no child lookups:
 * inflate builds the view and bind casts the root and wraps it.
 */
package com.renberia.gysh.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.renberia.gysh.R;

/** A view binding. */
public final class RvItemSubjectsTabBinding implements ViewBinding {
  public final AppCompatTextView rootView;

  public RvItemSubjectsTabBinding(AppCompatTextView rootView, AppCompatTextView textView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * A null parent with attachToRoot false returns the view unattached, so the caller must add
   * getRoot() to a container.
   */
  public static RvItemSubjectsTabBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.rv_item_subjects_tab, null, false));
  }

  public static RvItemSubjectsTabBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type makes this cast throw ClassCastException.
    AppCompatTextView textView = (AppCompatTextView) rootView;

    return new RvItemSubjectsTabBinding((AppCompatTextView) rootView, textView);
  }
}

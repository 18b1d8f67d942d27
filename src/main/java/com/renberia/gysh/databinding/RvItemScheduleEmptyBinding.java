/*
 * Wraps a layout made of a bare LinearLayout root with no child lookups. inflate builds it; bind
 * rejects null with a NullPointerException carrying the text rootView, then casts, which throws a
 * ClassCastException for any other root type.
 */
package com.renberia.gysh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class RvItemScheduleEmptyBinding implements ViewBinding {
  public final LinearLayout rootView;

  public RvItemScheduleEmptyBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static RvItemScheduleEmptyBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(2131427546, null, false));
  }

  public static RvItemScheduleEmptyBinding bind(View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    return new RvItemScheduleEmptyBinding((LinearLayout) rootView);
  }
}

/*
 * Wraps the empty_room_forbid_list layout, whose binding holds only the root FrameLayout; inflate
 * builds it unattached, and bind only checks for null and casts.
 */
package com.renberia.gysh.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.renberia.gysh.R;

public final class EmptyRoomForbidListBinding implements ViewBinding {

  public final FrameLayout rootView;

  public EmptyRoomForbidListBinding(FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static EmptyRoomForbidListBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.empty_room_forbid_list, null, false));
  }

  public static EmptyRoomForbidListBinding bind(View rootView) {
    // With no child lookups, a null root is the only case this method reports itself, naming the
    // parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EmptyRoomForbidListBinding((FrameLayout) rootView);
  }
}

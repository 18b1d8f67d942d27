/*
 * Binds view_room_tips: the tips text tvTipsContent and the TextView btnTipsButton under a root
 * kept as a plain View, so bind casts nothing and accepts any root type. Only the three-argument
 * inflate exists, so callers pass a parent and choose whether to attach.
 */
package com.renberia.gysh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.renberia.gysh.R;

/** A view binding. */
public final class ViewRoomTipsBinding implements ViewBinding {
  public final View rootView;

  public final TextView tvTipsContent;

  public final TextView btnTipsButton;

  public ViewRoomTipsBinding(View rootView, TextView tvTipsContent, TextView btnTipsButton) {
    this.rootView = rootView;
    this.tvTipsContent = tvTipsContent;
    this.btnTipsButton = btnTipsButton;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ViewRoomTipsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies only LayoutParams here. The root joins it through addView below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_room_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewRoomTipsBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tv_tips_content;
      TextView tvTipsContent = rootView.findViewById(id);
      if (tvTipsContent == null) {
        break missingId;
      }

      id = R.id.btn_tips_button;
      TextView btnTipsButton = rootView.findViewById(id);
      if (btnTipsButton == null) {
        break missingId;
      }

      // Both children exist, and rootView is stored as given.
      return new ViewRoomTipsBinding(rootView, tvTipsContent, btnTipsButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

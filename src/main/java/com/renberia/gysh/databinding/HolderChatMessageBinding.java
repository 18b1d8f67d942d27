/*
 * Binds a row layout whose LinearLayout root must contain a RoundedImageView and a TextView. bind
 * looks them up in that order and throws on the first one missing. Only the root is stored, so the
 * children stay reachable only through the view tree.
 */
package com.renberia.gysh.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;

public final class HolderChatMessageBinding implements ViewBinding {
  public final LinearLayout rootView;

  /**
   * Both children are required at bind time but neither is stored; callers work through rootView.
   */
  public HolderChatMessageBinding(LinearLayout rootView,
      RoundedImageView avatarImage, TextView messageText) {
    this.rootView = rootView;
  }

  // Root view of the inflated layout.
  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates without ViewBinding parent; the caller attaches the row.
   */
  public static HolderChatMessageBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(2131427468, null, false));
  }

  public static HolderChatMessageBinding bind(View rootView) {
    int id;
    missingId: {
      // Shares this id with the avatar lookup in HolderChatActionBinding.
      id = 2131231083;
      RoundedImageView avatarImage = rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }

      // Differs from the chat view id in HolderChatActionBinding, so binding one row layout's tree
      // with the other class fails here.
      id = 2131231512;
      TextView messageText = rootView.findViewById(id);
      if (messageText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups pass.
      return new HolderChatMessageBinding((LinearLayout) rootView, avatarImage, messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

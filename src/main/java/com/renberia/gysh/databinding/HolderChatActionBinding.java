/*
 * Binds a row layout whose LinearLayout root must contain a RoundedImageView and a RoomChatView.
 * bind checks the two ids in order and throws, naming the first one missing. Only the root is kept
 * as a field, so callers reach the children through the view tree.
 */
package com.renberia.gysh.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import com.renberia.gysh.widget.RoomChatView;

public final class HolderChatActionBinding implements ViewBinding {
  public final LinearLayout rootView;

  /**
   * avatarImage and chatView are required by bind but are not held in fields.
   */
  public HolderChatActionBinding(LinearLayout rootView,
      RoundedImageView avatarImage, RoomChatView chatView) {
    this.rootView = rootView;
  }

  // Root view of the inflated layout.
  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates without ViewBinding parent; the caller, typically an adapter, attaches the row.
   */
  public static HolderChatActionBinding inflate(LayoutInflater inflater) {
    // The unattached row gets its LayoutParams from whatever container it is later added to.
    return bind(inflater.inflate(2131427467, null, false));
  }

  public static HolderChatActionBinding bind(View rootView) {
    int id;
    missingId: {
      // This is the same id HolderChatMessageBinding looks up for its avatar, so both row layouts
      // use one id entry for that image.
      id = 2131231083;
      RoundedImageView avatarImage = rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }

      // Reached only if the avatar was found; otherwise the message names the avatar id.
      id = 2131231511;
      RoomChatView chatView = rootView.findViewById(id);
      if (chatView == null) {
        break missingId;
      }

      // The cast to LinearLayout runs after both lookups succeed.
      return new HolderChatActionBinding((LinearLayout) rootView, avatarImage, chatView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

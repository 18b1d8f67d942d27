/*
 * Holds the views of the dialog_room_portrait_share layout, including two nested bindings for
 * included sub-layouts. bind finds each included root by id and hands it to that include's own
 * bind, then finds two images, a container and three text views; any missing id aborts with a
 * NullPointerException that names it. The constructor stores several references twice under a
 * second set of names, so both sets point at the same objects.
 */
package com.renberia.gysh.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.renberia.gysh.R;

public final class DialogRoomPortraitShareBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final IncludeRoomPreviewShareBinding previewShareBinding;

  public final IncludeRoomRealShareBinding realShareBinding;

  public final LinearLayout container;

  public final ImageView firstImage;

  public final ImageView secondImage;

  public final TextView textView;

  /** The names the room's share code reads these views by. */
  public final IncludeRoomRealShareBinding includeShareRealLayout;
  public final IncludeRoomPreviewShareBinding includeSharePreviewLayout;
  /**
   * ivWxFriendShare and ivWxTimelineShare are the same ImageView objects as firstImage and
   * secondImage, and llShareButtonLayout is container, so a change made through one name shows
   * through the other.
   */
  public final ImageView ivWxFriendShare;
  public final ImageView ivWxTimelineShare;
  public final LinearLayout llShareButtonLayout;

  public DialogRoomPortraitShareBinding(ConstraintLayout rootView,
      IncludeRoomPreviewShareBinding previewShareBinding,
      IncludeRoomRealShareBinding realShareBinding, ImageView firstImage,
      ImageView secondImage, LinearLayout container, TextView textView,
      TextView textView1, TextView textView2) {
    this.rootView = rootView;
    this.previewShareBinding = previewShareBinding;
    this.realShareBinding = realShareBinding;
    this.container = container;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.textView = textView;
    // Each second name receives the same reference as its first-name field, not a copy.
    this.includeShareRealLayout = realShareBinding;
    this.includeSharePreviewLayout = previewShareBinding;
    this.ivWxFriendShare = firstImage;
    this.ivWxTimelineShare = secondImage;
    this.llShareButtonLayout = container;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static DialogRoomPortraitShareBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.dialog_room_portrait_share, null, false));
  }

  public static DialogRoomPortraitShareBinding bind(View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.preview_share_binding;
      View previewShareBinding = rootView.findViewById(id);
      if (previewShareBinding == null) {
        break missingId;
      }
      // Only the include's root is handed to the nested binding's bind, and the finished nested
      // binding, not the raw view, is what the constructor stores.
      IncludeRoomPreviewShareBinding binding_previewShareBinding = IncludeRoomPreviewShareBinding.bind(previewShareBinding);

      id = R.id.real_share_binding;
      View realShareBinding = rootView.findViewById(id);
      if (realShareBinding == null) {
        break missingId;
      }
      IncludeRoomRealShareBinding binding_realShareBinding = IncludeRoomRealShareBinding.bind(realShareBinding);

      id = R.id.first_image;
      ImageView firstImage = rootView.findViewById(id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.second_image;
      ImageView secondImage = rootView.findViewById(id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // text_view1 and text_view2 must be found for bind to return, though the constructor stores
      // neither in a field.
      id = R.id.text_view1;
      TextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.text_view2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new DialogRoomPortraitShareBinding((ConstraintLayout) rootView,
          binding_previewShareBinding, binding_realShareBinding, firstImage, secondImage, container,
          textView, textView1, textView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

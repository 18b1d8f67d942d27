/*
 * Holds the views of the dialog_share_work layout, including a nested binding for an included
 * loading indicator. bind looks up a cover image, a rounded avatar image, two more images, a
 * container, three text views and the include's root, in that order, and builds the nested binding
 * from that root last. The constructor keeps the cover and avatar images under a second pair of
 * names that point at the same objects.
 */
package com.renberia.gysh.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import com.renberia.gysh.R;

public final class DialogShareWorkBinding implements ViewBinding {

  public final ConstraintLayout rootView;

  public final RoundedImageView avatarImage;

  public final ImageView coverImage;

  public final ImageView firstImage;

  public final ImageView secondImage;

  public final TextView textView;

  public final IncludeProgressLoadingBinding progressLoading;
  /** The names the screens use for these views. */
  public final ImageView ivShareFriendImage;
  public final RoundedImageView ivWorkShare;

  /**
   * container, textView1 and textView2 arrive as arguments but get no field; of the text views
   * only textView is stored.
   */
  public DialogShareWorkBinding(ConstraintLayout rootView,
      ImageView coverImage, RoundedImageView avatarImage,
      ImageView firstImage, ImageView secondImage, LinearLayout container,
      TextView textView, TextView textView1, TextView textView2,
      IncludeProgressLoadingBinding progressLoading) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.coverImage = coverImage;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.textView = textView;
    this.progressLoading = progressLoading;
    // The cover image is also stored as ivShareFriendImage and the avatar as ivWorkShare, so each
    // of these shares its reference with coverImage or avatarImage.
    this.ivShareFriendImage = coverImage;
    this.ivWorkShare = avatarImage;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static DialogShareWorkBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.dialog_share_work, null, false));
  }

  public static DialogShareWorkBinding bind(View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.cover_image;
      ImageView coverImage = rootView.findViewById(id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.avatar_image;
      // The result is assigned to a RoundedImageView, so the view with avatar_image must be of
      // that type or the assignment throws ClassCastException.
      RoundedImageView avatarImage = rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }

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

      // The loading include is checked last, so any missing view earlier in the order is reported
      // before this one.
      id = R.id.progress_loading;
      View progressLoading = rootView.findViewById(id);
      if (progressLoading == null) {
        break missingId;
      }
      // The nested binding is built from the include's own root, and that binding object, not the
      // raw view, is what the progressLoading field holds.
      IncludeProgressLoadingBinding binding_progressLoading = IncludeProgressLoadingBinding.bind(progressLoading);

      return new DialogShareWorkBinding((ConstraintLayout) rootView, coverImage, avatarImage,
          firstImage, secondImage, container, textView, textView1, textView2,
          binding_progressLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

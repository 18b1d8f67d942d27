/*
 * Binds a layout that must contain a LinearLayout, a ReviewImageLayout, a RoundedImageView, an
 * ImageView and a TextView under a ConstraintLayout root. bind checks the five ids in order and
 * throws on the first one missing, then passes them all to the constructor. The constructor stores
 * four of them and adds two alias fields that point at the same objects as contentLayout and
 * nameText.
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
import com.renberia.gysh.ui.review.ReviewImageLayout;

public final class FragmentTeacherReviewBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final LinearLayout contentLayout;

  public final ReviewImageLayout imageLayout;

  public final RoundedImageView avatarImage;

  public final TextView nameText;
  /** The names the screens use for these views. */
  public final TextView tvTeacherName;
  /**
   * flReviewVoiceContainer is contentLayout under another name; children added through one appear
   * in the other because they are the same LinearLayout.
   */
  public final LinearLayout flReviewVoiceContainer;

  /**
   * No field keeps decorateImage, so after binding it can only be reached through the view tree.
   */
  public FragmentTeacherReviewBinding(ConstraintLayout rootView,
      LinearLayout contentLayout, ReviewImageLayout imageLayout,
      RoundedImageView avatarImage, ImageView decorateImage,
      TextView nameText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.imageLayout = imageLayout;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.tvTeacherName = nameText;
    this.flReviewVoiceContainer = contentLayout;
  }

  // Root view of the inflated layout.
  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates without ViewBinding parent; the caller attaches the root.
   */
  public static FragmentTeacherReviewBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(2131427462, null, false));
  }

  public static FragmentTeacherReviewBinding bind(View rootView) {
    int id;
    missingId: {
      // The lookups run in constructor-parameter order, and the first null ends the sequence.
      id = 2131230993;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131231115;
      ReviewImageLayout imageLayout = rootView.findViewById(id);
      if (imageLayout == null) {
        break missingId;
      }

      // This id is also looked up as qrImage in FragmentTeacherWechatInfoBinding. findViewById
      // returns the first match in a tree, so each layout must hold one view with it.
      id = 2131231131;
      RoundedImageView avatarImage = rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }

      id = 2131231134;
      ImageView decorateImage = rootView.findViewById(id);
      if (decorateImage == null) {
        break missingId;
      }

      id = 2131231628;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs after all five lookups pass.
      return new FragmentTeacherReviewBinding((ConstraintLayout) rootView, contentLayout,
          imageLayout, avatarImage, decorateImage, nameText);
    }
    // Turns the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a homework row. bind finds seven children and keeps all of them, and the constructor then
 * exposes five of them again under the names the screens use. The lookup order fixes which view
 * goes into which parameter. The first missing child stops the lookups and raises a
 * NullPointerException naming that child's resource.
 */
package com.renberia.gysh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public final class RvItemHomeworkBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final RoundedImageView coverImage;

  /**
   * Together with divider, this is one of the two kept children that have no second name below.
   */
  public final ImageView statusImage;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView timeText;

  public final TextView statusText;

  public final View divider;
  /** The names the screens use for these views. */
  public final RoundedImageView ivContent;
  public final TextView tvTitle;
  public final TextView tvTime;
  public final TextView tvReviewState;
  public final TextView tvLikeCount;

  public RvItemHomeworkBinding(ConstraintLayout rootView,
      RoundedImageView coverImage, ImageView statusImage,
      TextView titleText, TextView subtitleText, TextView timeText,
      TextView statusText, View divider) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.statusImage = statusImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.timeText = timeText;
    this.statusText = statusText;
    this.divider = divider;
    this.ivContent = coverImage;
    this.tvTitle = titleText;
    this.tvTime = timeText;
    // tvReviewState refers to the view stored in subtitleText, not to a separate view, and
    // tvLikeCount refers to statusText. Text set under either name shows in the same place.
    this.tvReviewState = subtitleText;
    this.tvLikeCount = statusText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static RvItemHomeworkBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(2131427542, null, false));
  }

  /**
   * bind can also be used on a view inflated elsewhere, as long as its root is a ConstraintLayout
   * and all seven ids are present in its tree. findViewById also matches the root itself.
   */
  public static RvItemHomeworkBinding bind(View rootView) {
    int id;
    // When the block is left by break, id names the last lookup tried, and that is the child
    // reported below.
    missingId: {
        id = 2131231087;
        RoundedImageView coverImage = rootView.findViewById(id);
        if (coverImage == null) {
            break missingId;
        }
        id = 2131231101;
        ImageView statusImage = rootView.findViewById(id);
        if (statusImage == null) {
            break missingId;
        }
        id = 2131231555;
        TextView titleText = rootView.findViewById(id);
        if (titleText == null) {
            break missingId;
        }
        id = 2131231600;
        TextView subtitleText = rootView.findViewById(id);
        if (subtitleText == null) {
            break missingId;
        }
        id = 2131231629;
        TextView timeText = rootView.findViewById(id);
        if (timeText == null) {
            break missingId;
        }
        id = 2131231632;
        TextView statusText = rootView.findViewById(id);
        if (statusText == null) {
            break missingId;
        }
        id = 2131231692;
        View divider = rootView.findViewById(id);
        if (divider == null) {
            break missingId;
        }

        return new RvItemHomeworkBinding((ConstraintLayout) rootView, coverImage, statusImage, titleText,
                subtitleText, timeText, statusText, divider);
    }
    // Reached when a required child view is missing.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}

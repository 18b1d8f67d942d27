/*
 * Binds a featured-work card. bind checks nine children in a fixed order and builds the binding
 * only if all are present; otherwise it throws with the missing child's resource name. The status
 * layout and the animation view are checked but not stored. The remaining views are published
 * twice, once under the layout-role names and once under a second set of names, so each pair of
 * fields points to the same view object.
 */
package com.renberia.gysh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class RvItemHomeExcellentWorkBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * coverImage comes from the first lookup and secondCoverImage from the third. Only the second of
   * these is aliased, as ivWorkContent.
   */
  public final RoundedImageView coverImage;

  public final AppCompatImageView badgeImage;

  public final RoundedImageView secondCoverImage;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView authorText;

  public final AppCompatTextView statusText;

  // The names ExcellentWorkViewHolder reads: the same views as above, named after their roles.
  public final RoundedImageView ivWorkContent;

  public final AppCompatTextView tvTitle;

  public final AppCompatTextView tvStudyDays;

  public final AppCompatTextView tvAnchor;

  public final AppCompatTextView tvLikeCount;

  public RvItemHomeExcellentWorkBinding(ConstraintLayout rootView,
      RoundedImageView coverImage, AppCompatImageView badgeImage,
      RoundedImageView secondCoverImage, LinearLayout statusLayout,
      AppCompatTextView titleText, AppCompatTextView subtitleText,
      AppCompatTextView authorText, AppCompatTextView statusText,
      LottieAnimationView statusAnimation) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.badgeImage = badgeImage;
    this.secondCoverImage = secondCoverImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.authorText = authorText;
    this.statusText = statusText;
    // The aliases are: ivWorkContent is secondCoverImage, tvTitle is titleText, tvStudyDays is
    // subtitleText, tvAnchor is authorText and tvLikeCount is statusText. Setting content through
    // either name changes the same view.
    this.ivWorkContent = secondCoverImage;
    this.tvTitle = titleText;
    this.tvStudyDays = subtitleText;
    this.tvAnchor = authorText;
    this.tvLikeCount = statusText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static RvItemHomeExcellentWorkBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(2131427541, null, false));
  }

  /**
   * A root that is not a ConstraintLayout passes every lookup and then fails at the cast in the
   * return with a ClassCastException. A null root fails on the first findViewById.
   */
  public static RvItemHomeExcellentWorkBinding bind(View rootView) {
      int id;
      // Lookups run in the order of the constructor's parameters. If both the cover and the status
      // text were missing, the exception would name the cover, since it is checked first.
      missingId: {
          id = 2131231070;
          RoundedImageView coverImage = rootView.findViewById(id);
          if (coverImage == null) {
              break missingId;
          }
          id = 2131231101;
          AppCompatImageView badgeImage = rootView.findViewById(id);
          if (badgeImage == null) {
              break missingId;
          }
          id = 2131231143;
          RoundedImageView secondCoverImage = rootView.findViewById(id);
          if (secondCoverImage == null) {
              break missingId;
          }
          id = 2131231194;
          LinearLayout statusLayout = rootView.findViewById(id);
          if (statusLayout == null) {
              break missingId;
          }
          id = 2131231488;
          AppCompatTextView titleText = rootView.findViewById(id);
          if (titleText == null) {
              break missingId;
          }
          id = 2131231555;
          AppCompatTextView subtitleText = rootView.findViewById(id);
          if (subtitleText == null) {
              break missingId;
          }
          id = 2131231614;
          AppCompatTextView authorText = rootView.findViewById(id);
          if (authorText == null) {
              break missingId;
          }
          id = 2131231632;
          AppCompatTextView statusText = rootView.findViewById(id);
          if (statusText == null) {
              break missingId;
          }
          id = 2131231691;
          LottieAnimationView statusAnimation = rootView.findViewById(id);
          if (statusAnimation == null) {
              break missingId;
          }

          return new RvItemHomeExcellentWorkBinding((ConstraintLayout) rootView, coverImage, badgeImage,
                  secondCoverImage, statusLayout, titleText, subtitleText, authorText, statusText, statusAnimation);
      }
      // Reached when a required child view is missing.
      String resourceName = rootView.getResources().getResourceName(id);
      // The message joins a fixed prefix with the full resource name in package:type/entry form,
      // so the log points at the missing entry.
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}

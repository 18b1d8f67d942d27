/*
 * Binds a comment row. inflate creates the row view, and bind finds its seven children (an avatar,
 * a badge, four text views and a divider). It stops at the first one that is absent and reports it
 * by resource name. The binding keeps every child in a public field, so a caller can fill the row
 * after one bind call. The text views are looked up in order and land in tvComment, tvLikeCount,
 * tvNickName and tvTime, in that order.
 */
package com.renberia.gysh.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public final class RvItemEveryPaintingCommentBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final RoundedImageView avatarImage;

  public final AppCompatImageView badgeImage;

  public final AppCompatTextView tvComment;

  public final AppCompatTextView tvLikeCount;

  public final AppCompatTextView tvNickName;

  public final AppCompatTextView tvTime;

  public final View divider;

  /**
   * The four text parameters are positional and share one type. Swapping arguments in the call
   * from bind would still compile and would, for example, put the like-count view into tvComment.
   */
  public RvItemEveryPaintingCommentBinding(ConstraintLayout rootView,
      RoundedImageView avatarImage, AppCompatImageView badgeImage,
      AppCompatTextView firstText, AppCompatTextView secondText,
      AppCompatTextView thirdText, AppCompatTextView fourthText,
      View divider) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.badgeImage = badgeImage;
    this.tvComment = firstText;
    this.tvLikeCount = secondText;
    this.tvNickName = thirdText;
    this.tvTime = fourthText;
    this.divider = divider;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static RvItemEveryPaintingCommentBinding inflate(LayoutInflater inflater) {
    // Passing null as the parent with attachToRoot false returns the root detached, so the caller
    // must add it to a list or container itself.
    return bind(inflater.inflate(2131427540, null, false));
  }

  public static RvItemEveryPaintingCommentBinding bind(View rootView) {
      int id;
      // Because id is set before each findViewById, a break leaves it holding the id of the first
      // missing child. The lines after the block turn that id into a readable name.
      missingId: {
          id = 2131231070;
          RoundedImageView avatarImage = rootView.findViewById(id);
          if (avatarImage == null) {
              break missingId;
          }
          id = 2131231101;
          AppCompatImageView badgeImage = rootView.findViewById(id);
          if (badgeImage == null) {
              break missingId;
          }
          id = 2131231514;
          AppCompatTextView firstText = rootView.findViewById(id);
          if (firstText == null) {
              break missingId;
          }
          id = 2131231555;
          AppCompatTextView secondText = rootView.findViewById(id);
          if (secondText == null) {
              break missingId;
          }
          id = 2131231577;
          AppCompatTextView thirdText = rootView.findViewById(id);
          if (thirdText == null) {
              break missingId;
          }
          id = 2131231629;
          AppCompatTextView fourthText = rootView.findViewById(id);
          if (fourthText == null) {
              break missingId;
          }
          id = 2131231683;
          View divider = rootView.findViewById(id);
          if (divider == null) {
              break missingId;
          }

          return new RvItemEveryPaintingCommentBinding((ConstraintLayout) rootView, avatarImage, badgeImage,
                  firstText, secondText, thirdText, fourthText, divider);
      }
      // Reached when a required child view is missing.
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}

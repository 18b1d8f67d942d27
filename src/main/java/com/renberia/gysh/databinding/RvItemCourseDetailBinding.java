/*
 * Inflates a course-row list item, or binds an already inflated one, and checks that it contains
 * six required children. inflate builds the tree with no parent and passes it to bind. bind looks
 * up the two rounded images, the ScheduleLiveStateView and three text views in a fixed order, and
 * throws naming the first absent id. It then casts the root to ConstraintLayout and builds the
 * binding, which keeps only that root.
 */
package com.renberia.gysh.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import com.renberia.gysh.R;
import com.renberia.gysh.widget.ScheduleLiveStateView;

public final class RvItemCourseDetailBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout, so the layout's root element must be one for bind to succeed.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The six children follow the root in bind's lookup order; several share a type, so swapping two
   * still compiles.
   */
  public RvItemCourseDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView imageCourse, @NonNull RoundedImageView imageCourseVip,
      @NonNull ScheduleLiveStateView vLiveState, @NonNull AppCompatTextView tvCourseTitle,
      @NonNull AppCompatTextView tvLivePlay, @NonNull AppCompatTextView tvLiveProgress) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into layout params until
    // a container adds the view.
    return bind(inflater.inflate(R.layout.rv_item_course_detail, null, false));
  }

  @NonNull
  public static RvItemCourseDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run from image_course to tv_live_progress; a root missing several reports only the
      // earliest.
      id = R.id.image_course;
      RoundedImageView imageCourse = rootView.findViewById(id);
      if (imageCourse == null) {
        break missingId;
      }

      id = R.id.image_course_vip;
      RoundedImageView imageCourseVip = rootView.findViewById(id);
      if (imageCourseVip == null) {
        break missingId;
      }

      id = R.id.v_live_state;
      // The result is cast to ScheduleLiveStateView on assignment, so a different view class under
      // this id fails with ClassCastException.
      ScheduleLiveStateView vLiveState = rootView.findViewById(id);
      if (vLiveState == null) {
        break missingId;
      }

      id = R.id.tv_course_title;
      AppCompatTextView tvCourseTitle = rootView.findViewById(id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      id = R.id.tv_live_play;
      AppCompatTextView tvLivePlay = rootView.findViewById(id);
      if (tvLivePlay == null) {
        break missingId;
      }

      id = R.id.tv_live_progress;
      AppCompatTextView tvLiveProgress = rootView.findViewById(id);
      if (tvLiveProgress == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast still fails with ClassCastException if
      // the root is not a ConstraintLayout.
      return new RvItemCourseDetailBinding((ConstraintLayout) rootView, imageCourse, imageCourseVip,
          vLiveState, tvCourseTitle, tvLivePlay, tvLiveProgress);
    }
    // Names the id the block broke on, as its package:id/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

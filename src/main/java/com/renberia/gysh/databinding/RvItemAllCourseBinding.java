/*
 * Inflates a list-item layout, or binds an already inflated one, and checks that it holds six
 * required children. inflate creates the view tree with no parent and hands it to bind. bind looks
 * the six ids up in order and throws on the first one absent. Otherwise it casts the root to
 * ConstraintLayout and builds the binding, which keeps only the root.
 */
package com.renberia.gysh.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.makeramen.roundedimageview.RoundedImageView;
import com.renberia.gysh.R;

public final class RvItemAllCourseBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout, so getRoot returns it without a cast and bind requires the layout's
   * root to be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Receives the six looked-up children in bind's order, after the root.
   */
  public RvItemAllCourseBinding(@NonNull ConstraintLayout rootView, @NonNull Group group,
      @NonNull RoundedImageView roundedImageView, @NonNull Space space,
      @NonNull AppCompatTextView textView0, @NonNull AppCompatTextView textView1,
      @NonNull AppCompatTextView textView2) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemAllCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout params here;
    // the container that later adds the view supplies them.
    return bind(inflater.inflate(R.layout.rv_item_all_course, null, false));
  }

  @NonNull
  public static RvItemAllCourseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run from group_item to tv_schedule_tag, and the first absent id is the one
      // reported.
      id = R.id.group_item;
      Group groupItem = rootView.findViewById(id);
      if (groupItem == null) {
        break missingId;
      }

      id = R.id.image_course_vip;
      // The view at R.id.image_course_vip is cast to RoundedImageView on assignment; a different
      // class there fails with ClassCastException.
      RoundedImageView imageCourse = rootView.findViewById(id);
      if (imageCourse == null) {
        break missingId;
      }

      id = R.id.space_last;
      Space spaceLast = rootView.findViewById(id);
      if (spaceLast == null) {
        break missingId;
      }

      id = R.id.tv_course_tips;
      AppCompatTextView tvCourseTips = rootView.findViewById(id);
      if (tvCourseTips == null) {
        break missingId;
      }

      id = R.id.tv_live_progress;
      AppCompatTextView tvLiveProgress = rootView.findViewById(id);
      if (tvLiveProgress == null) {
        break missingId;
      }

      id = R.id.tv_schedule_tag;
      AppCompatTextView tvScheduleTag = rootView.findViewById(id);
      if (tvScheduleTag == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; any other root class fails here with
      // ClassCastException even when all six children exist.
      return new RvItemAllCourseBinding((ConstraintLayout) rootView, groupItem, imageCourse,
          spaceLast, tvCourseTips, tvLiveProgress, tvScheduleTag);
    }
    // Names the id the block broke on, in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of a scrolling course-detail layout rooted at a NestedScrollView: an avatar,
 * anchor and course-label layouts, three constraint groups, several text views, a download image
 * and a list. inflate creates the tree without a parent and passes it to bind. bind checks
 * seventeen child views by id, stops at the first missing one, and otherwise hands all of them
 * positionally to the constructor. The constructor keeps only some of them, under names that
 * differ from its parameter names, so the order of arguments in bind decides which view each field
 * exposes.
 */
package com.renberia.gysh.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.renberia.gysh.R;
import com.renberia.gysh.widget.AnchorDescLayout;
import com.renberia.gysh.widget.CourseLabelLayout;

public final class FragmentCoursePointsBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final AnchorDescLayout anchorDescLayout;

  @NonNull
  public final CourseLabelLayout courseLabelLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final Group groupCourseDesc;

  @NonNull
  public final Group groupCourseResolve;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final Group groupCoursePrepare;

  @NonNull
  public final TextView tvAnchorName;

  @NonNull
  public final ImageView btnCourseResolveDownload;

  @NonNull
  public final RecyclerView rvCourseDesc;

  public FragmentCoursePointsBinding(@NonNull NestedScrollView rootView,
      @NonNull Barrier barrier, @NonNull ImageView imageView, @NonNull Group firstGroup,
      @NonNull Group secondGroup, @NonNull Group thirdGroup,
      @NonNull RoundedImageView avatarImage, @NonNull RecyclerView recyclerView,
      @NonNull AnchorDescLayout anchorDescLayout, @NonNull TextView nameTextView,
      @NonNull TextView commitDescTextView, @NonNull TextView commitNumTextView,
      @NonNull TextView courseDescTextView, @NonNull TextView courseNumTextView,
      @NonNull TextView likeNumTextView, @NonNull TextView followTextView,
      @NonNull TextView numTextView, @NonNull CourseLabelLayout courseLabelLayout) {
    // Of the seventeen child arguments, the barrier and the commit, course and like count text
    // views are not kept. bind still demands them, so removing any of them from the layout makes
    // binding throw even though no field uses them.
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.anchorDescLayout = anchorDescLayout;
    this.courseLabelLayout = courseLabelLayout;
    // tvTitle holds the view passed as nameTextView; swapping argument order in bind would
    // silently expose a different TextView here.
    this.tvTitle = nameTextView;
    this.groupCourseDesc = firstGroup;
    this.groupCourseResolve = secondGroup;
    // tvDesc takes the argument named followTextView, and tvAnchorName below takes numTextView.
    this.tvDesc = followTextView;
    this.groupCoursePrepare = thirdGroup;
    this.tvAnchorName = numTextView;
    this.btnCourseResolveDownload = imageView;
    this.rvCourseDesc = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoursePointsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout attributes yield no layout params, so whoever adds
    // getRoot() to a container supplies them.
    return bind(inflater.inflate(R.layout.fragment_course_points, null, false));
  }

  @NonNull
  public static FragmentCoursePointsBinding bind(@NonNull View rootView) {
    int id;
    // Left at the first required view that is missing, with its id still in "id".
    missingId: {
      id = 2131230837;
      // findViewById is generic here, so a view of another class under this id throws
      // ClassCastException at the assignment rather than returning null.
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = 2131230856;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131231013;
      // The three Group lookups use consecutive ids and are stored as groupCourseDesc,
      // groupCourseResolve and groupCoursePrepare in that order.
      Group firstGroup = rootView.findViewById(id);
      if (firstGroup == null) {
        break missingId;
      }

      id = 2131231014;
      Group secondGroup = rootView.findViewById(id);
      if (secondGroup == null) {
        break missingId;
      }

      id = 2131231015;
      Group thirdGroup = rootView.findViewById(id);
      if (thirdGroup == null) {
        break missingId;
      }

      id = 2131231131;
      RoundedImageView avatarImage = rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }

      id = 2131231340;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131231489;
      AnchorDescLayout anchorDescLayout = rootView.findViewById(id);
      if (anchorDescLayout == null) {
        break missingId;
      }

      id = 2131231490;
      TextView nameTextView = rootView.findViewById(id);
      if (nameTextView == null) {
        break missingId;
      }

      id = 2131231491;
      TextView commitDescTextView = rootView.findViewById(id);
      if (commitDescTextView == null) {
        break missingId;
      }

      id = 2131231521;
      TextView commitNumTextView = rootView.findViewById(id);
      if (commitNumTextView == null) {
        break missingId;
      }

      id = 2131231525;
      TextView courseDescTextView = rootView.findViewById(id);
      if (courseDescTextView == null) {
        break missingId;
      }

      id = 2131231526;
      TextView courseNumTextView = rootView.findViewById(id);
      if (courseNumTextView == null) {
        break missingId;
      }

      id = 2131231527;
      TextView likeNumTextView = rootView.findViewById(id);
      if (likeNumTextView == null) {
        break missingId;
      }

      id = 2131231536;
      TextView followTextView = rootView.findViewById(id);
      if (followTextView == null) {
        break missingId;
      }

      id = 2131231632;
      TextView numTextView = rootView.findViewById(id);
      if (numTextView == null) {
        break missingId;
      }

      id = 2131231689;
      CourseLabelLayout courseLabelLayout = rootView.findViewById(id);
      if (courseLabelLayout == null) {
        break missingId;
      }

      // The cast needs the layout root to be a NestedScrollView; any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new FragmentCoursePointsBinding((NestedScrollView) rootView, barrier, imageView,
          firstGroup, secondGroup, thirdGroup, avatarImage, recyclerView, anchorDescLayout,
          nameTextView, commitDescTextView, commitNumTextView, courseDescTextView,
          courseNumTextView, likeNumTextView, followTextView, numTextView, courseLabelLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view rather than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a course description layout rooted at a FrameLayout: two constraint groups, an inner
 * ConstraintLayout, a list of extra videos, a Lottie animation view, a CourseLabelLayout and
 * several text views. inflate parses fragment_everyday_course_desc, not a layout named after this
 * class, and passes the tree to bind. bind finds thirteen children by id, stopping at the first
 * absent one. The constructor keeps ten of them under field names that differ from its parameter
 * names.
 */
package com.renberia.gysh.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.renberia.gysh.R;
import com.renberia.gysh.widget.CourseLabelLayout;

public final class FragmentJaltaRaDescBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Group groupCoursePrepare;

  @NonNull
  public final Group groupExtraVideo;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final LottieAnimationView viewAnimVideo;

  @NonNull
  public final CourseLabelLayout courseLabelLayout;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView tvLearnCount;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final TextView fourthTextView;

  @NonNull
  public final RecyclerView rvExtraVideo;

  public FragmentJaltaRaDescBinding(@NonNull FrameLayout rootView,
      @NonNull Group firstGroup, @NonNull Group secondGroup,
      @NonNull ConstraintLayout constraintLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView classDescTextView, @NonNull TextView descTextView,
      @NonNull TextView nameTextView, @NonNull TextView firstTextView,
      @NonNull TextView secondTextView, @NonNull TextView followTextView,
      @NonNull TextView numTextView, @NonNull LottieAnimationView lottieAnimationView,
      @NonNull CourseLabelLayout courseLabelLayout) {
    this.rootView = rootView;
    // groupCoursePrepare comes from the first Group lookup and groupExtraVideo from the second;
    // rvExtraVideo is the RecyclerView found by id.
    this.groupCoursePrepare = firstGroup;
    this.groupExtraVideo = secondGroup;
    this.constraintLayout = constraintLayout;
    this.rvExtraVideo = recyclerView;
    // The field firstTextView does not hold the parameter of the same name: it is set from
    // classDescTextView, while the firstTextView argument becomes tvLearnCount.
    this.firstTextView = classDescTextView;
    this.tvLearnCount = firstTextView;
    // thirdTextView and fourthTextView take followTextView and numTextView; descTextView,
    // nameTextView and secondTextView are not stored.
    this.thirdTextView = followTextView;
    this.fourthTextView = numTextView;
    this.viewAnimVideo = lottieAnimationView;
    this.courseLabelLayout = courseLabelLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJaltaRaDescBinding inflate(@NonNull LayoutInflater inflater) {
    // Changing this layout reference changes which XML bind walks; every id checked below must
    // exist in that file.
    return bind(inflater.inflate(R.layout.fragment_everyday_course_desc, null, false));
  }

  @NonNull
  public static FragmentJaltaRaDescBinding bind(@NonNull View rootView) {
    int id;
    // Left at the first required view that is missing, with its id still in "id".
    missingId: {
      id = 2131231014;
      Group firstGroup = rootView.findViewById(id);
      if (firstGroup == null) {
        break missingId;
      }

      id = 2131231018;
      Group secondGroup = rootView.findViewById(id);
      if (secondGroup == null) {
        break missingId;
      }

      id = 2131231165;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = 2131231342;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131231517;
      TextView classDescTextView = rootView.findViewById(id);
      if (classDescTextView == null) {
        break missingId;
      }

      id = 2131231524;
      // This view and the other two unstored text views must still exist, since a missing one
      // aborts binding here.
      TextView descTextView = rootView.findViewById(id);
      if (descTextView == null) {
        break missingId;
      }

      id = 2131231546;
      TextView nameTextView = rootView.findViewById(id);
      if (nameTextView == null) {
        break missingId;
      }

      id = 2131231553;
      TextView firstTextView = rootView.findViewById(id);
      if (firstTextView == null) {
        break missingId;
      }

      id = 2131231570;
      TextView secondTextView = rootView.findViewById(id);
      if (secondTextView == null) {
        break missingId;
      }

      id = 2131231588;
      TextView followTextView = rootView.findViewById(id);
      if (followTextView == null) {
        break missingId;
      }

      id = 2131231647;
      TextView numTextView = rootView.findViewById(id);
      if (numTextView == null) {
        break missingId;
      }

      id = 2131231674;
      // The Lottie view is found like any other; binding only locates it and does not start or
      // configure an animation.
      LottieAnimationView lottieAnimationView = rootView.findViewById(id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = 2131231689;
      CourseLabelLayout courseLabelLayout = rootView.findViewById(id);
      if (courseLabelLayout == null) {
        break missingId;
      }

      // A root other than a FrameLayout throws ClassCastException here, after every child lookup
      // has succeeded.
      return new FragmentJaltaRaDescBinding((FrameLayout) rootView, firstGroup, secondGroup,
          constraintLayout, recyclerView, classDescTextView, descTextView, nameTextView,
          firstTextView, secondTextView, followTextView, numTextView, lottieAnimationView,
          courseLabelLayout);
    }
    // getResourceName throws Resources.NotFoundException if the id is unknown, and that exception
    // would surface instead of this more specific message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the landscape video overlay layout rooted at a ConstraintLayout, keeping an
 * AppCompatImageView and a VideoUiLayout. bind requires three children by id, including a
 * FrameLayout that it checks but does not store, and throws with the first missing view's resource
 * name. inflate feeds it a tree made without a parent.
 */
package com.renberia.gysh.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.renberia.gysh.R;
import com.renberia.gysh.widget.VideoUiLayout;

public final class FragmentEveydayCourseLandscapeUiBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final VideoUiLayout videoUiLayout;

  @NonNull
  public final AppCompatImageView imageView;

  public FragmentEveydayCourseLandscapeUiBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageView, @NonNull FrameLayout frameLayout,
      @NonNull VideoUiLayout videoUiLayout) {
    this.rootView = rootView;
    this.videoUiLayout = videoUiLayout;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEveydayCourseLandscapeUiBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_eveyday_course_landscape_ui, null, false));
  }

  @NonNull
  public static FragmentEveydayCourseLandscapeUiBinding bind(@NonNull View rootView) {
    int id;
    // Left at the first required view that is missing, with its id still in "id".
    missingId: {
      id = 2131231075;
      AppCompatImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131231156;
      // The FrameLayout is passed to the constructor only to be dropped, but its presence is still
      // a precondition of binding.
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = 2131231715;
      // The portrait binding looks up its VideoUiLayout with the same numeric id, so both
      // orientations expose it under the field videoUiLayout.
      VideoUiLayout videoUiLayout = rootView.findViewById(id);
      if (videoUiLayout == null) {
        break missingId;
      }

      return new FragmentEveydayCourseLandscapeUiBinding((ConstraintLayout) rootView, imageView,
          frameLayout, videoUiLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

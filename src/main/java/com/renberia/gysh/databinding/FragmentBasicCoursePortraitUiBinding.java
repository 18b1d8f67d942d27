/*
 * Holds the views of the fragment_basic_course_portrait_ui layout, using the same three ids as the
 * landscape binding: back_button, title_text and video_ui. inflate inflates without a parent, bind
 * looks the three up in order, and a missing one ends in a NullPointerException carrying its
 * resource name.
 */
package com.renberia.gysh.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.renberia.gysh.R;
import com.renberia.gysh.widget.VideoUiLayout;

/**
 * Every field is final and set only in the constructor, so a binding always refers to one view
 * tree.
 */
public final class FragmentBasicCoursePortraitUiBinding implements ViewBinding {

  public final ConstraintLayout rootView;

  public final AppCompatImageView backButton;

  public final TextView titleText;

  public final VideoUiLayout videoUi;

  public FragmentBasicCoursePortraitUiBinding(ConstraintLayout rootView,
      AppCompatImageView backButton, TextView titleText,
      VideoUiLayout videoUi) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.titleText = titleText;
    this.videoUi = videoUi;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static FragmentBasicCoursePortraitUiBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_basic_course_portrait_ui, null, false));
  }

  public static FragmentBasicCoursePortraitUiBinding bind(View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.back_button;
      // findViewById searches the root and its descendants, so the back button may sit at any
      // depth.
      AppCompatImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.video_ui;
      VideoUiLayout videoUi = rootView.findViewById(id);
      if (videoUi == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with another root type fails with
      // ClassCastException.
      return new FragmentBasicCoursePortraitUiBinding((ConstraintLayout) rootView, backButton,
          titleText, videoUi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

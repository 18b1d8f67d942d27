/*
 * Binds a list-item layout whose root is a ConstraintLayout. inflate builds the view tree and
 * hands it to bind, which checks that three child views (an image and two text views) are present
 * before wrapping the root. Only the root is kept: the children are looked up so that a layout
 * missing any of them fails at bind time.
 */
package com.renberia.gysh.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class RvItemCourseDetailRecordBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public RvItemCourseDetailRecordBinding(ConstraintLayout rootView,
      AppCompatImageView badgeImage, AppCompatTextView titleText,
      AppCompatTextView contentText) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static RvItemCourseDetailRecordBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(2131427538, null, false));
  }

  public static RvItemCourseDetailRecordBinding bind(View rootView) {
      int id;
      // Each lookup stores its id first, so when a break leaves the block, id names the view that
      // was missing, and the later lookups are skipped.
      missingId: {
          id = 2131231107;
          AppCompatImageView badgeImage = rootView.findViewById(id);
          if (badgeImage == null) {
              break missingId;
          }
          id = 2131231581;
          AppCompatTextView titleText = rootView.findViewById(id);
          if (titleText == null) {
              break missingId;
          }
          id = 2131231632;
          AppCompatTextView contentText = rootView.findViewById(id);
          if (contentText == null) {
              break missingId;
          }
          return new RvItemCourseDetailRecordBinding((ConstraintLayout) rootView, badgeImage, titleText, contentText);
      }
      // Reached when a required child view is missing.
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}

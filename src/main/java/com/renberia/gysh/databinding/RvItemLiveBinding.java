/*
 * Binds a live-session row whose root is a ConstraintLayout. inflate builds it, and bind requires
 * eight children: two rounded images, a live-state widget, a spacer and four text views. The
 * binding keeps only the root. The children are located so that a layout lacking one fails early
 * with the missing view's resource name.
 */
package com.renberia.gysh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.renberia.gysh.widget.LiveStateView;

public final class RvItemLiveBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public RvItemLiveBinding(ConstraintLayout rootView,
      RoundedImageView coverImage, RoundedImageView teacherAvatarImage,
      LiveStateView liveStateView, Space space,
      AppCompatTextView titleTextView, AppCompatTextView teacherTextView,
      AppCompatTextView dateTextView, AppCompatTextView timeTextView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static RvItemLiveBinding inflate(LayoutInflater inflater) {
    // inflate passes no parent and does not attach. The returned root is therefore detached, and
    // its XML layout parameters are not turned into LayoutParams until a parent adds it.
    return bind(inflater.inflate(2131427543, null, false));
  }

  public static RvItemLiveBinding bind(View rootView) {
      int id;
      // Each id is written before its lookup, so a break leaves id pointing at the first absent
      // child. With all eight present, the return inside the block runs and the lines after it are
      // never reached.
      missingId: {
          id = 2131231073;
          RoundedImageView coverImage = rootView.findViewById(id);
          if (coverImage == null) {
              break missingId;
          }
          id = 2131231103;
          RoundedImageView teacherAvatarImage = rootView.findViewById(id);
          if (teacherAvatarImage == null) {
              break missingId;
          }
          id = 2131231184;
          LiveStateView liveStateView = rootView.findViewById(id);
          if (liveStateView == null) {
              break missingId;
          }
          id = 2131231394;
          Space space = rootView.findViewById(id);
          if (space == null) {
              break missingId;
          }
          id = 2131231564;
          AppCompatTextView titleTextView = rootView.findViewById(id);
          if (titleTextView == null) {
              break missingId;
          }
          id = 2131231566;
          AppCompatTextView teacherTextView = rootView.findViewById(id);
          if (teacherTextView == null) {
              break missingId;
          }
          id = 2131231627;
          AppCompatTextView dateTextView = rootView.findViewById(id);
          if (dateTextView == null) {
              break missingId;
          }
          id = 2131231628;
          AppCompatTextView timeTextView = rootView.findViewById(id);
          if (timeTextView == null) {
              break missingId;
          }

          // The cast needs the root to be a ConstraintLayout. Any other root type throws a
          // ClassCastException here, after all lookups have succeeded.
          return new RvItemLiveBinding((ConstraintLayout) rootView, coverImage, teacherAvatarImage,
                  liveStateView, space, titleTextView, teacherTextView, dateTextView, timeTextView);
      }
      // Reached when a required child view is missing.
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}

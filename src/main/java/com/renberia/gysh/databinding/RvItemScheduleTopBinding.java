/*
 * Binds a row with a ConstraintLayout root. bind requires six children (an image, two dash lines,
 * a spacer and two text views) and throws a NullPointerException naming the first one missing. The
 * image and the spacer are only checked, not kept. The two text views and one dash line are
 * stored, and each is exposed again under the names the screens use.
 */
package com.renberia.gysh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renberia.gysh.widget.DashLineView;

public final class RvItemScheduleTopBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final DashLineView dashLine;

  public final AppCompatTextView titleText;

  public final AppCompatTextView timeText;
  /** The names the screens use for these views. */
  public final AppCompatTextView tvDay;
  public final AppCompatTextView tvWeekCourse;
  public final DashLineView lineTop;

  public RvItemScheduleTopBinding(ConstraintLayout rootView,
      AppCompatImageView badgeImage, DashLineView dashLine,
      DashLineView liveDashLine, Space middleSpace,
      AppCompatTextView titleText, AppCompatTextView timeText) {
    this.rootView = rootView;
    this.dashLine = liveDashLine;
    this.titleText = titleText;
    this.timeText = timeText;
    // tvDay shares the view of titleText, and tvWeekCourse shares that of timeText, so text
    // written through either name appears in the same place.
    this.tvDay = titleText;
    this.tvWeekCourse = timeText;
    this.lineTop = dashLine;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static RvItemScheduleTopBinding inflate(LayoutInflater inflater) {
    // With no parent and no attach, the caller must place the returned root itself.
    return bind(inflater.inflate(2131427547, null, false));
  }

  public static RvItemScheduleTopBinding bind(View rootView) {
      int id;
      // id is set before each lookup, so if the image is the only absent child, a break reports
      // the image's name and the later ids are never searched.
      missingId: {
          id = 2131231095;
          AppCompatImageView badgeImage = rootView.findViewById(id);
          if (badgeImage == null) {
              break missingId;
          }
          id = 2131231175;
          DashLineView dashLine = rootView.findViewById(id);
          if (dashLine == null) {
              break missingId;
          }
          id = 2131231180;
          DashLineView liveDashLine = rootView.findViewById(id);
          if (liveDashLine == null) {
              break missingId;
          }
          id = 2131231394;
          Space middleSpace = rootView.findViewById(id);
          if (middleSpace == null) {
              break missingId;
          }
          id = 2131231535;
          AppCompatTextView titleText = rootView.findViewById(id);
          if (titleText == null) {
              break missingId;
          }
          id = 2131231652;
          AppCompatTextView timeText = rootView.findViewById(id);
          if (timeText == null) {
              break missingId;
          }

          // Arguments follow the lookup order in bind. Both dash lines have the same type, so
          // swapping them would still compile.
          return new RvItemScheduleTopBinding((ConstraintLayout) rootView, badgeImage, dashLine, liveDashLine,
                  middleSpace, titleText, timeText);
      }
      // Reached when a required child view is missing.
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}

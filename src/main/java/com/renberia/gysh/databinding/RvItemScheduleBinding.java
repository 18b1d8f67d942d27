/*
 * Binds a schedule row. bind looks up seventeen children in a fixed order and builds the binding
 * only when all exist; otherwise it throws a NullPointerException with the first missing child's
 * resource name. Thirteen of them are kept in fields, while the second dash line and the three
 * spacers are only checked. Every kept view except liveState and topDivider also gets a second
 * field name, so two fields share each of those views.
 */
package com.renberia.gysh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.renberia.gysh.widget.DashLineView;
import com.renberia.gysh.widget.ScheduleLiveStateView;

public final class RvItemScheduleBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group sets the visibility of the views it references together. groupTopLine
   * is the same object.
   */
  public final Group group;

  public final RoundedImageView avatarImage;

  public final RoundedImageView secondAvatarImage;

  public final DashLineView dashLine;

  public final ScheduleLiveStateView liveState;

  public final AppCompatTextView titleText;

  public final AppCompatTextView timeText;

  public final AppCompatTextView dateText;

  public final AppCompatTextView statusText;

  public final AppCompatTextView teacherText;

  public final View topDivider;

  public final View middleDivider;

  public final View bottomDivider;
  /** The names the screens use for these views. */
  public final Group groupTopLine;
  public final RoundedImageView ivAvatar;
  public final RoundedImageView ivCover;
  public final DashLineView line;
  public final AppCompatTextView tvCourseTypeTag;
  public final AppCompatTextView tvLiveTag;
  public final AppCompatTextView tvLiveTitle;
  public final AppCompatTextView tvSubjectTag;
  public final AppCompatTextView tvTeacherName;
  public final View viewLivingPoint;
  public final View viewNotLivingPoint;

  /**
   * Argument order must match the call in bind. The two dash lines share a type, as do the three
   * spaces and the three dividers, so a swap still compiles and binds the wrong view.
   */
  public RvItemScheduleBinding(ConstraintLayout rootView, Group group,
      RoundedImageView avatarImage, RoundedImageView secondAvatarImage,
      DashLineView dashLine, DashLineView liveLine,
      ScheduleLiveStateView liveState, Space topSpace,
      Space middleSpace, Space bottomSpace, AppCompatTextView titleText,
      AppCompatTextView timeText, AppCompatTextView dateText,
      AppCompatTextView statusText, AppCompatTextView teacherText,
      View topDivider, View middleDivider, View bottomDivider) {
    this.rootView = rootView;
    this.group = group;
    this.avatarImage = avatarImage;
    this.secondAvatarImage = secondAvatarImage;
    this.dashLine = dashLine;
    this.liveState = liveState;
    this.titleText = titleText;
    this.timeText = timeText;
    this.dateText = dateText;
    this.statusText = statusText;
    this.teacherText = teacherText;
    this.topDivider = topDivider;
    this.middleDivider = middleDivider;
    this.bottomDivider = bottomDivider;
    this.groupTopLine = group;
    this.ivAvatar = avatarImage;
    this.ivCover = secondAvatarImage;
    this.line = dashLine;
    // Which view each alias gets is fixed only by these assignments: tvCourseTypeTag is titleText,
    // tvLiveTag is timeText, tvLiveTitle is dateText, tvSubjectTag is statusText and tvTeacherName
    // is teacherText. Renaming either set must keep this mapping.
    this.tvCourseTypeTag = titleText;
    this.tvLiveTag = timeText;
    this.tvLiveTitle = dateText;
    this.tvSubjectTag = statusText;
    this.tvTeacherName = teacherText;
    // viewLivingPoint and viewNotLivingPoint are the views found under the middle and bottom
    // divider ids. Changing one under either name changes the same view.
    this.viewLivingPoint = middleDivider;
    this.viewNotLivingPoint = bottomDivider;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static RvItemScheduleBinding inflate(LayoutInflater inflater) {
    // The root is inflated with no parent and is not attached, so the caller must add it to its
    // container.
    return bind(inflater.inflate(2131427545, null, false));
  }

  /**
   * The root must be a ConstraintLayout that contains all seventeen ids. Any other root type
   * throws a ClassCastException at the return, after every lookup has succeeded.
   */
  public static RvItemScheduleBinding bind(View rootView) {
      int id;
      // A break leaves id on the child just tried. So if both the group and a divider were
      // missing, the message would name the group, which is looked up first.
      missingId: {
          id = 2131231024;
          Group group = rootView.findViewById(id);
          if (group == null) {
              break missingId;
          }
          id = 2131231070;
          RoundedImageView avatarImage = rootView.findViewById(id);
          if (avatarImage == null) {
              break missingId;
          }
          id = 2131231102;
          RoundedImageView secondAvatarImage = rootView.findViewById(id);
          if (secondAvatarImage == null) {
              break missingId;
          }
          id = 2131231175;
          DashLineView dashLine = rootView.findViewById(id);
          if (dashLine == null) {
              break missingId;
          }
          id = 2131231180;
          DashLineView liveLine = rootView.findViewById(id);
          if (liveLine == null) {
              break missingId;
          }
          id = 2131231184;
          // The assignment from findViewById casts to ScheduleLiveStateView, so a view of another
          // class under this id fails with a ClassCastException on this line.
          ScheduleLiveStateView liveState = rootView.findViewById(id);
          if (liveState == null) {
              break missingId;
          }
          id = 2131231391;
          Space topSpace = rootView.findViewById(id);
          if (topSpace == null) {
              break missingId;
          }
          id = 2131231395;
          Space middleSpace = rootView.findViewById(id);
          if (middleSpace == null) {
              break missingId;
          }
          id = 2131231396;
          Space bottomSpace = rootView.findViewById(id);
          if (bottomSpace == null) {
              break missingId;
          }
          id = 2131231530;
          AppCompatTextView titleText = rootView.findViewById(id);
          if (titleText == null) {
              break missingId;
          }
          id = 2131231557;
          AppCompatTextView timeText = rootView.findViewById(id);
          if (timeText == null) {
              break missingId;
          }
          id = 2131231566;
          AppCompatTextView dateText = rootView.findViewById(id);
          if (dateText == null) {
              break missingId;
          }
          id = 2131231616;
          AppCompatTextView statusText = rootView.findViewById(id);
          if (statusText == null) {
              break missingId;
          }
          id = 2131231628;
          AppCompatTextView teacherText = rootView.findViewById(id);
          if (teacherText == null) {
              break missingId;
          }
          id = 2131231694;
          View topDivider = rootView.findViewById(id);
          if (topDivider == null) {
              break missingId;
          }
          id = 2131231696;
          View middleDivider = rootView.findViewById(id);
          if (middleDivider == null) {
              break missingId;
          }
          id = 2131231697;
          View bottomDivider = rootView.findViewById(id);
          if (bottomDivider == null) {
              break missingId;
          }

          return new RvItemScheduleBinding((ConstraintLayout) rootView, group, avatarImage, secondAvatarImage,
                  dashLine, liveLine, liveState, topSpace, middleSpace, bottomSpace, titleText, timeText, dateText,
                  statusText, teacherText, topDivider, middleDivider, bottomDivider);
      }
      // Reached when a required child view is missing.
      String resourceName = rootView.getResources().getResourceName(id);
      // With every child present, this line is never reached, because the return inside the block
      // ends the method first.
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}

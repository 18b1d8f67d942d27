/*
 * Binds a ConstraintLayout row with a button, a rounded image and three text views. inflate
 * creates the row unattached and hands it to bind. bind searches btn_submit, lesson_image,
 * secondtext, lesson_subtitle and lesson_title in that order and stops at the first one missing.
 * tvLessonTitle, tvTeacherName and tvLiveTime are second references to title, subtitle and
 * secondtext, set in the constructor from the same arguments.
 */
package com.renberia.gysh.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import com.renberia.gysh.R;

/** A view binding. */
public final class RvItemSubmitLessonBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final Button button;

  public final RoundedImageView image;

  public final AppCompatTextView secondtext;

  public final AppCompatTextView subtitle;

  public final AppCompatTextView title;
  /** The names the screens use for these views. */
  public final AppCompatTextView tvLessonTitle;
  public final AppCompatTextView tvTeacherName;
  public final AppCompatTextView tvLiveTime;

  /**
   * Where an alias exists, each argument is stored under two final fields, so both fields of a
   * pair always point to the same view.
   */
  public RvItemSubmitLessonBinding(ConstraintLayout rootView, Button button, RoundedImageView image,
      AppCompatTextView secondtext, AppCompatTextView subtitle, AppCompatTextView title) {
    this.rootView = rootView;
    this.button = button;
    this.image = image;
    this.secondtext = secondtext;
    this.subtitle = subtitle;
    this.title = title;
    this.tvLessonTitle = title;
    this.tvTeacherName = subtitle;
    this.tvLiveTime = secondtext;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static RvItemSubmitLessonBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.rv_item_submit_lesson, null, false));
  }

  public static RvItemSubmitLessonBinding bind(View rootView) {
    // After a break, id still holds the last id tried; for example, a row lacking lesson_subtitle
    // fails with that name, and lesson_title is never searched.
    int id;
    // Breaks out with the id of the first required view that is missing.
    missingId: {
      id = R.id.btn_submit;
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.lesson_image;
      RoundedImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.secondtext;
      AppCompatTextView secondtext = rootView.findViewById(id);
      if (secondtext == null) {
        break missingId;
      }

      id = R.id.lesson_subtitle;
      AppCompatTextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.lesson_title;
      AppCompatTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root cast happens only once every child is found, so a wrong root type surfaces as
      // ClassCastException rather than as the missing-view message.
      return new RvItemSubmitLessonBinding((ConstraintLayout) rootView, button, image, secondtext,
          subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

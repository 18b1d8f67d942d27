/*
 * Binds a ConstraintLayout row holding a rounded image and two text views. inflate creates the row
 * without a parent and passes it to bind. bind finds each child by id in a fixed order and throws
 * a NullPointerException naming the first id it cannot find. tvCourseTitle and tvCourseSubject
 * hold the same view objects as title and subtitle, so either name reaches the same view.
 */
package com.renberia.gysh.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import com.renberia.gysh.R;

/** A view binding. */
public final class RvItemSubmitCourseBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final RoundedImageView image;

  public final AppCompatTextView subtitle;

  public final AppCompatTextView title;
  /** The names the screens use for these views. */
  public final AppCompatTextView tvCourseTitle;
  public final AppCompatTextView tvCourseSubject;

  public RvItemSubmitCourseBinding(ConstraintLayout rootView, RoundedImageView image,
      AppCompatTextView subtitle, AppCompatTextView title) {
    this.rootView = rootView;
    this.image = image;
    this.subtitle = subtitle;
    this.title = title;
    this.tvCourseTitle = title;
    this.tvCourseSubject = subtitle;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static RvItemSubmitCourseBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.rv_item_submit_course, null, false));
  }

  public static RvItemSubmitCourseBinding bind(View rootView) {
    // Records the id being searched so the message after a break names that view; if image and
    // subtitle are found but title is not, id is still R.id.title here.
    int id;
    // Breaks out with the id of the first required view that is missing.
    missingId: {
      id = R.id.image;
      RoundedImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.subtitle;
      AppCompatTextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast runs after all three lookups succeed and throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new RvItemSubmitCourseBinding((ConstraintLayout) rootView, image, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

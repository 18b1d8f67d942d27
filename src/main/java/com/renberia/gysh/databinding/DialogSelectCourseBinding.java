/*
 * Holds the views of the dialog_select_course layout: inflate produces a detached tree, and bind
 * finds the button, a guideline and the course list, all of which must exist. The course list is
 * exposed under two field names that hold the same RecyclerView.
 */
package com.renberia.gysh.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.renberia.gysh.R;

public final class DialogSelectCourseBinding implements ViewBinding {

  public final ConstraintLayout rootView;

  public final Button button;

  public final RecyclerView recyclerView;
  /** The names the screens use for these views. */
  public final RecyclerView rvCourseList;

  /**
   * The guideline argument is not kept in any field, while recyclerView is kept twice.
   */
  public DialogSelectCourseBinding(ConstraintLayout rootView, Button button,
      Guideline guideline, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.button = button;
    this.recyclerView = recyclerView;
    this.rvCourseList = recyclerView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static DialogSelectCourseBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.dialog_select_course, null, false));
  }

  public static DialogSelectCourseBinding bind(View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.button;
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      // A missing guideline fails bind just like a missing button or list, so the layout must keep
      // a view with this id.
      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.recycler_view_course;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast.
      return new DialogSelectCourseBinding((ConstraintLayout) rootView, button, guideline,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

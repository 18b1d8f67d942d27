/*
 * Holds the views of the dialog_select_lesson layout: bind checks for a button, a guideline, the
 * lesson list and the title text under the root, in that order, and keeps all but the guideline.
 * inflate feeds it a freshly inflated tree with no parent.
 */
package com.renberia.gysh.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.renberia.gysh.R;

public final class DialogSelectLessonBinding implements ViewBinding {

  public final ConstraintLayout rootView;

  public final Button button;

  public final RecyclerView recyclerView;

  public final TextView textView;

  /**
   * The guideline argument is not stored; the four fields cover the root, the button, the list and
   * the title text.
   */
  public DialogSelectLessonBinding(ConstraintLayout rootView, Button button,
      Guideline guideline, RecyclerView recyclerView,
      TextView textView) {
    this.rootView = rootView;
    this.button = button;
    this.recyclerView = recyclerView;
    this.textView = textView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static DialogSelectLessonBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.dialog_select_lesson, null, false));
  }

  public static DialogSelectLessonBinding bind(View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.button;
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.recycler_view_lesson;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The text view is looked up by R.id.title_text, not text_view, so the field named textView
      // holds the title.
      id = R.id.title_text;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for the cast, else ClassCastException.
      return new DialogSelectLessonBinding((ConstraintLayout) rootView, button, guideline,
          recyclerView, textView);
    }
    // id still holds the lookup that broke out, for example title_text when the first three views
    // were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

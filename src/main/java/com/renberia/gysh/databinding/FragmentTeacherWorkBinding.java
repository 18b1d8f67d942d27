/*
 * Binds a layout whose ConstraintLayout root must hold an ImageView, a WorkCardLayout, two
 * TextViews and a ReviewImageLayout. bind verifies all five in order and throws on the first one
 * missing. The binding keeps only subtitleText, imageLayout and an alias of subtitleText as
 * fields.
 */
package com.renberia.gysh.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.renberia.gysh.ui.review.ReviewImageLayout;
import com.renberia.gysh.ui.work.WorkCardLayout;

public final class FragmentTeacherWorkBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView subtitleText;

  public final ReviewImageLayout imageLayout;
  /** The names the screens use for these views. */
  public final TextView tvWorkDesc;

  /**
   * Parameter order matches bind's lookup order; imageView, workCardLayout and tipsText are
   * required but not kept in fields.
   */
  public FragmentTeacherWorkBinding(ConstraintLayout rootView,
      ImageView imageView, WorkCardLayout workCardLayout,
      TextView subtitleText, TextView tipsText,
      ReviewImageLayout imageLayout) {
    this.rootView = rootView;
    this.subtitleText = subtitleText;
    this.imageLayout = imageLayout;
    this.tvWorkDesc = subtitleText;
  }

  // Root view of the inflated layout.
  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates without ViewBinding parent; the caller attaches the root.
   */
  public static FragmentTeacherWorkBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(2131427465, null, false));
  }

  public static FragmentTeacherWorkBinding bind(View rootView) {
    int id;
    missingId: {
      // The first lookup; if this fails, none of the other four ids is checked.
      id = 2131231132;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131231171;
      WorkCardLayout workCardLayout = rootView.findViewById(id);
      if (workCardLayout == null) {
        break missingId;
      }

      id = 2131231656;
      TextView subtitleText = rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131231659;
      TextView tipsText = rootView.findViewById(id);
      if (tipsText == null) {
        break missingId;
      }

      id = 2131231700;
      // The last required child. Passing this check is the only way to reach the constructor call.
      ReviewImageLayout imageLayout = rootView.findViewById(id);
      if (imageLayout == null) {
        break missingId;
      }

      // Cast to ConstraintLayout after every lookup has returned a view.
      return new FragmentTeacherWorkBinding((ConstraintLayout) rootView, imageView, workCardLayout,
          subtitleText, tipsText, imageLayout);
    }
    // Names whichever of the five ids was being looked up when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

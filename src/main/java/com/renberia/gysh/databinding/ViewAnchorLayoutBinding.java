/*
 * Binds an existing view tree holding two text views found by first_label and second_label and
 * exposes them as tvDescContent and btnTextFold. There is no inflate, so the caller supplies the
 * root, which is kept as a plain View without a cast.
 */
package com.renberia.gysh.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;

import com.renberia.gysh.R;

/** A view binding. */
public final class ViewAnchorLayoutBinding implements ViewBinding {
  public final View rootView;

  public final TextView tvDescContent;

  public final TextView btnTextFold;

  public ViewAnchorLayoutBinding(View rootView, TextView firstlabel, TextView secondlabel) {
    this.rootView = rootView;
    this.tvDescContent = firstlabel;
    this.btnTextFold = secondlabel;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ViewAnchorLayoutBinding bind(View rootView) {
    // If first_label is missing the search stops there and the message names it, even when
    // second_label exists.
    int id;
    // Breaks out with the id of the first required view that is missing.
    missingId: {
      id = R.id.first_label;
      TextView firstlabel = rootView.findViewById(id);
      if (firstlabel == null) {
        break missingId;
      }

      id = R.id.second_label;
      TextView secondlabel = rootView.findViewById(id);
      if (secondlabel == null) {
        break missingId;
      }

      return new ViewAnchorLayoutBinding(rootView, firstlabel, secondlabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

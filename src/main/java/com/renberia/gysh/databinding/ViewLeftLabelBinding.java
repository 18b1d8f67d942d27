/*
 * Binds an existing view tree that must contain a TextView with id label_text, throwing a
 * NullPointerException naming that id if none is found. The root is held as a plain View.
 */
package com.renberia.gysh.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;

import com.renberia.gysh.R;

/** A view binding. */
public final class ViewLeftLabelBinding implements ViewBinding {
  public final View rootView;

  public ViewLeftLabelBinding(View rootView, TextView label) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ViewLeftLabelBinding bind(View rootView) {
    int id;
    // Breaks out with the id of the first required view that is missing.
    missingId: {
      // ViewRightLabelBinding checks the same label_text id, so one view tree passes either bind.
      id = R.id.label_text;
      TextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      return new ViewLeftLabelBinding(rootView, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

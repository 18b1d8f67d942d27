/*
 * Binds an existing view tree that must contain a TextView with id label_text. It holds the root
 * as a plain View and throws a NullPointerException naming the id when it is absent.
 */
package com.renberia.gysh.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;

import com.renberia.gysh.R;

/** A view binding. */
public final class ViewRightLabelBinding implements ViewBinding {
  public final View rootView;

  public ViewRightLabelBinding(View rootView, TextView label) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ViewRightLabelBinding bind(View rootView) {
    int id;
    // Breaks out with the id of the first required view that is missing.
    missingId: {
      id = R.id.label_text;
      TextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      return new ViewRightLabelBinding(rootView, label);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

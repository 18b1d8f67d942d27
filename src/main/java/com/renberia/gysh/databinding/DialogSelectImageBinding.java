/*
 * Holds the views of the dialog_select_image layout: inflate builds the tree without a parent, and
 * bind looks up a button and two text views in a fixed order and wraps them with the root. The
 * first id not found stops the lookups and is reported by name in a NullPointerException.
 */
package com.renberia.gysh.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.renberia.gysh.R;

/**
 * Fields are final and public, so callers read the views directly and each binding stays tied to
 * one view tree.
 */
public final class DialogSelectImageBinding implements ViewBinding {

  public final LinearLayoutCompat rootView;

  public final Button button;

  public final TextView firstTextView;

  public final TextView secondTextView;

  public DialogSelectImageBinding(LinearLayoutCompat rootView, Button button,
      TextView firstTextView, TextView secondTextView) {
    this.rootView = rootView;
    this.button = button;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static DialogSelectImageBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.dialog_select_image, null, false));
  }

  public static DialogSelectImageBinding bind(View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.button;
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.first_text_view;
      TextView firstTextView = rootView.findViewById(id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.second_text_view;
      TextView secondTextView = rootView.findViewById(id);
      if (secondTextView == null) {
        break missingId;
      }

      // The cast requires the root element to be a LinearLayoutCompat; otherwise bind throws
      // ClassCastException.
      return new DialogSelectImageBinding((LinearLayoutCompat) rootView, button, firstTextView,
          secondTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds an existing empty-state view tree with a button, an image and a text view, looked up by
 * empty_button, icon and message. The root is stored uncast as a View, so any view type can be
 * passed to bind. tvEmpty and btnEmptyReload are second names for message and button, set from the
 * same constructor arguments.
 */
package com.renberia.gysh.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.renberia.gysh.R;

/** A view binding. */
public final class ViewCommonEmptyBinding implements ViewBinding {
  public final View rootView;

  public final AppCompatButton button;

  public final AppCompatImageView icon;

  public final AppCompatTextView message;
  /** The names the screens use for these views. */
  public final AppCompatTextView tvEmpty;
  public final AppCompatButton btnEmptyReload;

  public ViewCommonEmptyBinding(View rootView, AppCompatButton button, AppCompatImageView icon,
      AppCompatTextView message) {
    this.rootView = rootView;
    this.button = button;
    this.icon = icon;
    this.message = message;
    this.tvEmpty = message;
    this.btnEmptyReload = button;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ViewCommonEmptyBinding bind(View rootView) {
    // Holds the id under search so the thrown message can name it; for example, a tree with
    // empty_button and icon but no message fails naming message.
    int id;
    // Breaks out with the id of the first required view that is missing.
    missingId: {
      id = R.id.empty_button;
      AppCompatButton button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.message;
      AppCompatTextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      return new ViewCommonEmptyBinding(rootView, button, icon, message);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

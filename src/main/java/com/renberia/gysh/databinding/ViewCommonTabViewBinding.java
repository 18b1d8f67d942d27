/*
 * Binds a LinearLayout tab made of an image and a text view. inflate creates the tab unattached,
 * and bind looks up tab_icon then label, casting the root to LinearLayout once both are found.
 * tvTabTitle and ivTabIndicator refer to the same views as label and icon.
 */
package com.renberia.gysh.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.renberia.gysh.R;

/** A view binding. */
public final class ViewCommonTabViewBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final AppCompatImageView icon;

  public final AppCompatTextView label;
  /** The names the screens use for these views. */
  public final AppCompatTextView tvTabTitle;
  public final AppCompatImageView ivTabIndicator;

  public ViewCommonTabViewBinding(LinearLayout rootView, AppCompatImageView icon,
      AppCompatTextView label) {
    this.rootView = rootView;
    this.icon = icon;
    this.label = label;
    this.tvTabTitle = label;
    this.ivTabIndicator = icon;
  }

  /**
   * Returns the narrower LinearLayout type, which the interface's View return type allows, so
   * callers can use layout methods without a cast.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ViewCommonTabViewBinding inflate(LayoutInflater inflater) {
    // The view comes back unattached, so the caller has to add getRoot() to a parent.
    return bind(inflater.inflate(R.layout.view_common_tab_view, null, false));
  }

  public static ViewCommonTabViewBinding bind(View rootView) {
    int id;
    // Breaks out with the id of the first required view that is missing.
    missingId: {
      id = R.id.tab_icon;
      AppCompatImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.label;
      AppCompatTextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      return new ViewCommonTabViewBinding((LinearLayout) rootView, icon, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds an existing toolbar view tree: two image views at leftIcon and rightIcon, and two text
 * views at toolbar_subtitle_text and toolbar_title_text. bind finds them in that order and passes
 * them to the constructor, which stores them under the ivTb and tvTb field names. The root is kept
 * as a plain View.
 */
package com.renberia.gysh.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.renberia.gysh.R;

/** A view binding. */
public final class ViewMainToolbarBinding implements ViewBinding {
  public final View rootView;

  public final AppCompatImageView ivTbLeftIcon;

  public final AppCompatImageView ivTbRightIcon;

  public final TextView tvTbRightText;

  public final TextView tvTbText;

  /**
   * The subtitleText argument becomes tvTbRightText and titleText becomes tvTbText, so swapping
   * the two arguments swaps which view each field points to.
   */
  public ViewMainToolbarBinding(View rootView, AppCompatImageView leftIcon,
      AppCompatImageView rightIcon, TextView subtitleText, TextView titleText) {
    this.rootView = rootView;
    this.ivTbLeftIcon = leftIcon;
    this.ivTbRightIcon = rightIcon;
    this.tvTbRightText = subtitleText;
    this.tvTbText = titleText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ViewMainToolbarBinding bind(View rootView) {
    int id;
    // Breaks out with the id of the first required view that is missing.
    missingId: {
      id = R.id.leftIcon;
      AppCompatImageView leftIcon = rootView.findViewById(id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.rightIcon;
      AppCompatImageView rightIcon = rootView.findViewById(id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.toolbar_subtitle_text;
      // Typed as TextView, so any TextView subclass at this id satisfies the lookup.
      TextView subtitleText = rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.toolbar_title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new ViewMainToolbarBinding(rootView, leftIcon, rightIcon, subtitleText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

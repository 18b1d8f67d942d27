/*
 * Holds the views of the dialog_update layout: bind requires ten ids under a FrameLayout root, and
 * the constructor stores most of them twice, once under a view-style name and once under the names
 * declared together above it. Because the second names are plain reference copies, text set
 * through either name shows on the same view.
 */
package com.renberia.gysh.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.renberia.gysh.R;

public final class DialogUpdateBinding implements ViewBinding {

  public final FrameLayout rootView;

  public final TextView cancelView;

  public final TextView confirmView;

  public final View dividerView;

  public final TextView messageView;

  public final TextView sizeView;

  public final TextView tipView;

  public final TextView titleView;

  public final TextView versionView;

  /** The names UpdateDialog and its download callback use. */
  public final TextView btnCancelUpdateApp, btnUpdateApp, btnNowUpdateApp, btnUpdateState, tvAppNewVersion,
      tvUpdateContent, tvUpdateProgress;

  /**
   * imageView is taken as an argument but stored in no field, and titleView and dividerView have
   * no second name.
   */
  public DialogUpdateBinding(FrameLayout rootView, TextView cancelView,
      TextView confirmView, TextView messageView, TextView sizeView,
      ImageView imageView, TextView tipView, TextView hintView,
      TextView titleView, TextView versionView, View dividerView) {
    this.rootView = rootView;
    this.cancelView = cancelView;
    this.confirmView = confirmView;
    this.dividerView = dividerView;
    this.messageView = messageView;
    this.sizeView = sizeView;
    this.tipView = tipView;
    this.titleView = titleView;
    this.versionView = versionView;
    // cancelView becomes btnCancelUpdateApp, confirmView btnUpdateApp, tipView btnNowUpdateApp,
    // versionView tvAppNewVersion, messageView tvUpdateContent and sizeView tvUpdateProgress, so
    // each pair is one TextView.
    this.btnCancelUpdateApp = cancelView;
    this.btnUpdateApp = confirmView;
    this.btnNowUpdateApp = tipView;
    // hintView has no field of its own, so btnUpdateState is its only handle.
    this.btnUpdateState = hintView;
    this.tvAppNewVersion = versionView;
    this.tvUpdateContent = messageView;
    this.tvUpdateProgress = sizeView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static DialogUpdateBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.dialog_update, null, false));
  }

  public static DialogUpdateBinding bind(View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.cancel_view;
      TextView cancelView = rootView.findViewById(id);
      if (cancelView == null) {
        break missingId;
      }

      id = R.id.confirm_view;
      TextView confirmView = rootView.findViewById(id);
      if (confirmView == null) {
        break missingId;
      }

      id = R.id.message_view;
      TextView messageView = rootView.findViewById(id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.size_view;
      TextView sizeView = rootView.findViewById(id);
      if (sizeView == null) {
        break missingId;
      }

      // image_view must exist for bind to succeed even though no field keeps the ImageView.
      id = R.id.image_view;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tip_view;
      TextView tipView = rootView.findViewById(id);
      if (tipView == null) {
        break missingId;
      }

      // hint_view is looked up after tip_view, so if both are missing the message names tip_view.
      id = R.id.hint_view;
      TextView hintView = rootView.findViewById(id);
      if (hintView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.version_view;
      TextView versionView = rootView.findViewById(id);
      if (versionView == null) {
        break missingId;
      }

      // divider_view is read as a plain View, so any view type with that id passes.
      id = R.id.divider_view;
      View dividerView = rootView.findViewById(id);
      if (dividerView == null) {
        break missingId;
      }

      // Casting to FrameLayout ties the binding to layouts whose root is a FrameLayout.
      return new DialogUpdateBinding((FrameLayout) rootView, cancelView, confirmView, messageView,
          sizeView, imageView, tipView, hintView, titleView, versionView, dividerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

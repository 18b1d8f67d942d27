/*
 * Binds a layout with a RelativeLayout root that must contain a TextView and a RoundedImageView.
 * Only the root and the image are kept as fields. bind checks the two ids in order and throws,
 * naming the first one absent.
 */
package com.renberia.gysh.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;

public final class FragmentTeacherWechatInfoBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final RoundedImageView qrImage;

  /**
   * copyText is accepted but not stored, so callers reach it only through rootView.
   */
  public FragmentTeacherWechatInfoBinding(RelativeLayout rootView,
      TextView copyText, RoundedImageView qrImage) {
    this.rootView = rootView;
    this.qrImage = qrImage;
  }

  // Root view of the inflated layout.
  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates without ViewBinding parent; the caller attaches the root.
   */
  public static FragmentTeacherWechatInfoBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(2131427463, null, false));
  }

  public static FragmentTeacherWechatInfoBinding bind(View rootView) {
    int id;
    missingId: {
      // Checked first; if it is absent, the image lookup never runs and the message names this id.
      id = 2131230876;
      TextView copyText = rootView.findViewById(id);
      if (copyText == null) {
        break missingId;
      }

      // This is the same numeric id that FragmentTeacherReviewBinding uses for avatarImage, so the
      // two layouts share one id entry for their rounded images.
      id = 2131231131;
      RoundedImageView qrImage = rootView.findViewById(id);
      if (qrImage == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a tree whose root is of another type throws
      // ClassCastException here after both lookups succeed.
      return new FragmentTeacherWechatInfoBinding((RelativeLayout) rootView, copyText, qrImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

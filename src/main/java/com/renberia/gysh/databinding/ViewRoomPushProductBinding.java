/*
 * Binds a ConstraintLayout product view with a rounded image and several text views. inflate
 * creates it without a parent and passes it to bind. bind searches product_label, product_image,
 * product_second_text, thirdtext and fourthtext in order, then casts the root. Each stored field
 * takes the view found at its id, for example image from product_image and secondtext from
 * product_second_text.
 */
package com.renberia.gysh.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import com.renberia.gysh.R;

/** A view binding. */
public final class ViewRoomPushProductBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final RoundedImageView image;

  public final TextView secondtext;

  public final TextView thirdtext;

  public final TextView fourthtext;

  public ViewRoomPushProductBinding(ConstraintLayout rootView, TextView label,
      RoundedImageView image, TextView secondtext, TextView thirdtext, TextView fourthtext) {
    this.rootView = rootView;
    this.image = image;
    this.secondtext = secondtext;
    this.thirdtext = thirdtext;
    this.fourthtext = fourthtext;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ViewRoomPushProductBinding inflate(LayoutInflater inflater) {
    // The returned view is not attached to any parent, so the caller must add getRoot() itself.
    return bind(inflater.inflate(R.layout.view_room_push_product, null, false));
  }

  public static ViewRoomPushProductBinding bind(View rootView) {
    int id;
    // Breaks out with the id of the first required view that is missing.
    missingId: {
      id = R.id.product_label;
      // product_label is required: a tree without it fails here naming product_label before any
      // other view is searched.
      TextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      id = R.id.product_image;
      RoundedImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.product_second_text;
      TextView secondtext = rootView.findViewById(id);
      if (secondtext == null) {
        break missingId;
      }

      id = R.id.thirdtext;
      TextView thirdtext = rootView.findViewById(id);
      if (thirdtext == null) {
        break missingId;
      }

      id = R.id.fourthtext;
      TextView fourthtext = rootView.findViewById(id);
      if (fourthtext == null) {
        break missingId;
      }

      // The cast runs after every lookup succeeds; a root that is not a ConstraintLayout throws
      // ClassCastException at this point.
      return new ViewRoomPushProductBinding((ConstraintLayout) rootView, label, image, secondtext,
          thirdtext, fourthtext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

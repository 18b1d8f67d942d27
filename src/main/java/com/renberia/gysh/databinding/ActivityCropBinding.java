/*
 * Binds the crop screen's layout to typed fields for the cropper and its two buttons. bind
 * searches for the cropper, the back button and the confirm button in that order and throws
 * NullPointerException naming the first one missing. inflate creates the layout without a parent
 * and goes through bind. The root must be a LinearLayout, which bind casts.
 */
package com.renberia.gysh.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.canhub.cropper.CropImageView;
import com.renberia.gysh.R;

/**
 * Holds the views of activity_crop: the cropper with its back and confirm buttons.
 */
public final class ActivityCropBinding implements ViewBinding {

  public final LinearLayout rootView;

  public final CropImageView cropImageView;

  public final Button backButton;

  public final Button confirmButton;

  public ActivityCropBinding(LinearLayout rootView, CropImageView cropImageView, Button backButton,
      Button confirmButton) {
    this.rootView = rootView;
    this.cropImageView = cropImageView;
    this.backButton = backButton;
    this.confirmButton = confirmButton;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ActivityCropBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_crop, null, false));
  }

  public static ActivityCropBinding bind(View rootView) {
    int id;
    // Leaving this block by break skips the constructor, so control falls to the throw with id
    // naming the failed lookup.
    missingId: {
      id = R.id.crop_image_view;
      CropImageView cropImageView = rootView.findViewById(id);
      if (cropImageView == null) {
        break missingId;
      }

      id = R.id.back_button;
      Button backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      Button confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      // A root of another type fails here with ClassCastException.
      return new ActivityCropBinding((LinearLayout) rootView, cropImageView, backButton, confirmButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

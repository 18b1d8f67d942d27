/*
 * Binds an existing view tree with three rounded images at auditorium_first_image,
 * auditorium_second_image and auditorium_third_image, and a TextView at text. bind finds them in
 * that order and throws naming the first id missing. The root is kept uncast as a View.
 */
package com.renberia.gysh.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.renberia.gysh.R;

/** A view binding. */
public final class ViewRoomAuditoriumBinding implements ViewBinding {
  public final View rootView;

  public final RoundedImageView firstImage;

  public final RoundedImageView secondImage;

  public final RoundedImageView thirdImage;

  public final TextView text;

  /**
   * The three images and the text arrive in lookup order and go to the fields of the same names.
   */
  public ViewRoomAuditoriumBinding(View rootView, RoundedImageView firstImage,
      RoundedImageView secondImage, RoundedImageView thirdImage, TextView text) {
    this.rootView = rootView;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.text = text;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ViewRoomAuditoriumBinding bind(View rootView) {
    // With the second image missing, id is auditorium_second_image at the break, and the third
    // image and the text are never searched.
    int id;
    // Breaks out with the id of the first required view that is missing.
    missingId: {
      id = R.id.auditorium_first_image;
      RoundedImageView firstImage = rootView.findViewById(id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.auditorium_second_image;
      RoundedImageView secondImage = rootView.findViewById(id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.auditorium_third_image;
      RoundedImageView thirdImage = rootView.findViewById(id);
      if (thirdImage == null) {
        break missingId;
      }

      // text is last; a tree holding all three images but no text fails naming text.
      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      return new ViewRoomAuditoriumBinding(rootView, firstImage, secondImage, thirdImage, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

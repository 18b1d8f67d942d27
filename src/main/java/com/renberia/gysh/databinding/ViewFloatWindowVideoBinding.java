/*
 * Binds an existing view tree with an ImageView at imageView and a TXCloudVideoView at
 * float_video_view. bind searches them in that order and throws naming the first that is missing.
 * The root is stored as a plain View, so bind accepts any root type.
 */
package com.renberia.gysh.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;

import com.renberia.gysh.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

/** A view binding. */
public final class ViewFloatWindowVideoBinding implements ViewBinding {
  public final View rootView;

  public final ImageView imageView;

  public final TXCloudVideoView videoView;

  public ViewFloatWindowVideoBinding(View rootView, ImageView imageView,
      TXCloudVideoView videoView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.videoView = videoView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ViewFloatWindowVideoBinding bind(View rootView) {
    int id;
    // Breaks out with the id of the first required view that is missing.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.float_video_view;
      // Reached only after the image is found; a tree with the image but no float_video_view fails
      // naming float_video_view.
      TXCloudVideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      return new ViewFloatWindowVideoBinding(rootView, imageView, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

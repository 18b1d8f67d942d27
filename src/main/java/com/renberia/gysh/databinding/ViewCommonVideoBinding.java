/*
 * Binds an existing view tree holding a TXCloudVideoView found by video_view and a ProgressBar
 * found by video_progress, and exposes them as viewTxCloudVideo and viewVideoLoading. The root is
 * kept uncast.
 */
package com.renberia.gysh.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ProgressBar;

import com.renberia.gysh.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

/** A view binding. */
public final class ViewCommonVideoBinding implements ViewBinding {
  public final View rootView;

  public final ProgressBar viewVideoLoading;

  public final TXCloudVideoView viewTxCloudVideo;

  /**
   * Parameters come in video-then-progress order, matching the order bind looks them up, while the
   * fields are declared the other way round.
   */
  public ViewCommonVideoBinding(View rootView, TXCloudVideoView videoView,
      ProgressBar progressBar) {
    this.rootView = rootView;
    this.viewTxCloudVideo = videoView;
    this.viewVideoLoading = progressBar;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ViewCommonVideoBinding bind(View rootView) {
    int id;
    // Breaks out with the id of the first required view that is missing.
    missingId: {
      // The video view is searched first, so a tree missing both views reports video_view.
      id = R.id.video_view;
      TXCloudVideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.video_progress;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      return new ViewCommonVideoBinding(rootView, videoView, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds activity_live_room to a FrameLayout root, the LiveVideoLayout video_view and the
 * FrameLayout room_layer_container. Both inflate methods end in bind, which requires both children
 * and throws NullPointerException naming the first one absent.
 */
package com.renberia.gysh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.renberia.gysh.R;
import com.renberia.gysh.widget.LiveVideoLayout;

/** A view binding. The player area is reached as videoView, playerLayout and loadingView. */
public final class ActivityLiveRoomBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final LiveVideoLayout videoView;

  public final LiveVideoLayout playerLayout;

  public final LiveVideoLayout loadingView;

  public final FrameLayout layerContainer;

  public ActivityLiveRoomBinding(FrameLayout rootView, LiveVideoLayout videoView,
      FrameLayout layerContainer) {
    this.rootView = rootView;
    this.videoView = videoView;
    // playerLayout and loadingView are not separate views: the constructor stores the same
    // videoView object in all three fields.
    this.playerLayout = videoView;
    this.loadingView = videoView;
    this.layerContainer = layerContainer;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityLiveRoomBinding inflate(LayoutInflater inflater) {
    // Passing a null parent with attachToParent false keeps the three-argument path from ever
    // touching the parent.
    return inflate(inflater, null, false);
  }

  public static ActivityLiveRoomBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false uses parent only to build the root's LayoutParams. The explicit
    // addView below then attaches the root when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_live_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityLiveRoomBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.video_view;
      LiveVideoLayout videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.room_layer_container;
      FrameLayout layerContainer = rootView.findViewById(id);
      if (layerContainer == null) {
        break missingId;
      }

      return new ActivityLiveRoomBinding((FrameLayout) rootView, videoView, layerContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

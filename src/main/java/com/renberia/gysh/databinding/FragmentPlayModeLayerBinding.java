/*
 * Wraps fragment_play_mode_layer, whose root FrameLayout is the only view exposed, so bind needs
 * no child lookups.
 */
package com.renberia.gysh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.renberia.gysh.R;

import java.util.Objects;

public final class FragmentPlayModeLayerBinding implements ViewBinding {
  public final FrameLayout rootView;

  public FragmentPlayModeLayerBinding(FrameLayout rootView, FrameLayout layout) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static FragmentPlayModeLayerBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_play_mode_layer, null, false));
  }

  public static FragmentPlayModeLayerBinding bind(View rootView) {
    // A null root fails here with the message "rootView"; a root that is not a FrameLayout throws
    // ClassCastException on the next line.
    Objects.requireNonNull(rootView, "rootView");
    FrameLayout view = (FrameLayout) rootView;
    return new FragmentPlayModeLayerBinding(view, view);
  }
}

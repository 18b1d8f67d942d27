/*
 * Binds a layout made of a single FrameLayout root, which is all the class exposes. bind rejects a
 * null root, casts it to FrameLayout and passes it twice to the constructor, which keeps only the
 * first copy.
 */
package com.renberia.gysh.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.renberia.gysh.R;

public final class FragmentFullscreenModeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public FragmentFullscreenModeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentLayout) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFullscreenModeBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_fullscreen_mode, null, false));
  }

  @NonNull
  public static FragmentFullscreenModeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The content layout is the root itself, so no child lookup can fail; only the cast can, with
    // ClassCastException.
    FrameLayout contentLayout = (FrameLayout) rootView;

    return new FragmentFullscreenModeBinding((FrameLayout) rootView, contentLayout);
  }
}

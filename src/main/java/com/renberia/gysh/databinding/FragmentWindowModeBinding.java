/*
 * Binds a layout whose root, a FrameLayout, is its only required view. bind does no child lookups,
 * so it cannot fail with a missing-id error; only a null or wrongly typed root stops it.
 */
package com.renberia.gysh.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

public final class FragmentWindowModeBinding implements ViewBinding {
  public final FrameLayout rootView;

  /**
   * windowModeRoot is always the root itself when built through bind, and it is not stored
   * separately.
   */
  public FragmentWindowModeBinding(FrameLayout rootView,
      FrameLayout windowModeRoot) {
    this.rootView = rootView;
  }

  // Root view of the inflated layout.
  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates without ViewBinding parent; the caller attaches the root.
   */
  public static FragmentWindowModeBinding inflate(LayoutInflater inflater) {
    // Inflated without a parent, so the root gets LayoutParams only when the caller adds it to a
    // container.
    return bind(inflater.inflate(2131427466, null, false));
  }

  public static FragmentWindowModeBinding bind(View rootView) {
    // Without this check, a null root would pass the cast below and yield a binding whose getRoot
    // returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException here.
    FrameLayout windowModeRoot = (FrameLayout) rootView;

    // The same object is passed as both the root and windowModeRoot.
    return new FragmentWindowModeBinding(windowModeRoot, windowModeRoot);
  }
}

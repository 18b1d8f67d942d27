/*
 * Shows the comment input layout while the soft keyboard is open and removes it from the layout
 * once the keyboard closes.
 */
package app.jaltara;

import android.view.View;
import android.widget.FrameLayout;

import com.renberia.gysh.widget.KeyboardLayout;

/**
 * Shows/hides input layout when keyboard visibility changes.
 */
public final class KeyboardVisibilityListener implements KeyboardLayout.KeyboardListener {
  private final PortraitCourseFragment fragment;

  public KeyboardVisibilityListener(PortraitCourseFragment binding) {
    this.fragment = binding;
  }

  @Override
  public void onKeyboardShown(int height) {
    // The height passed in is not used; the layout is only made visible.
    View flInputLayout = PortraitCourseFragment.getBinding(fragment).flInputLayout;
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(flInputLayout, "binding.flInputLayout");
    flInputLayout.setVisibility(View.VISIBLE);
  }

  @Override
  public void onKeyboardHidden() {
    View flInputLayout = PortraitCourseFragment.getBinding(fragment).flInputLayout;
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(flInputLayout, "binding.flInputLayout");
    // GONE rather than INVISIBLE, so the hidden input takes up no space in the layout.
    flInputLayout.setVisibility(View.GONE);
  }
}

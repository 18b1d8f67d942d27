/*
 * Checks that a layout contains ten views: a back image, a control group, a mask, two
 * LinearLayouts, a SeekBar, three TextViews and view_b. bind looks the ten ids up under the given
 * root in a fixed order and throws on the first one absent. The constructor receives all ten but
 * stores only the views at R.id.mask and R.id.view_b, as firstView and secondView. The vertical
 * and window bindings in this package run the same lookups and keep the same two views.
 */
package com.renberia.gysh.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;

import com.renberia.gysh.R;

public final class LayoutUiLandscapeVideoBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * The view found at R.id.mask.
   */
  @NonNull
  public final View firstView;

  /**
   * The view found at R.id.view_b.
   */
  @NonNull
  public final View secondView;

  /**
   * Argument order matches bind's lookup order; mask is the fourth argument and viewB the last.
   */
  public LayoutUiLandscapeVideoBinding(@NonNull View rootView,
      @NonNull AppCompatImageView imageBack, @NonNull Group group, @NonNull View mask,
      @NonNull LinearLayout mbFullScreen, @NonNull LinearLayout proportion, @NonNull SeekBar seekBar,
      @NonNull TextView tvCurrent, @NonNull TextView tvMore, @NonNull TextView tvTota,
      @NonNull View viewB) {
    this.rootView = rootView;
    this.firstView = mask;
    this.secondView = viewB;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUiLandscapeVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run from image_back to view_b; a root missing several ids reports only the
      // earliest in this order.
      id = R.id.image_back;
      AppCompatImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.group_controls;
      Group group = rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      // Its result becomes firstView.
      id = R.id.mask;
      View mask = rootView.findViewById(id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.mb_full_screen;
      LinearLayout mbFullScreen = rootView.findViewById(id);
      if (mbFullScreen == null) {
        break missingId;
      }

      id = R.id.proportion;
      LinearLayout proportion = rootView.findViewById(id);
      if (proportion == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      // The result is cast to SeekBar on assignment, so a different view class under this id fails
      // with ClassCastException rather than the missing-view message.
      SeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_current;
      TextView tvCurrent = rootView.findViewById(id);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_tota;
      TextView tvTota = rootView.findViewById(id);
      if (tvTota == null) {
        break missingId;
      }

      // Last lookup; its result becomes secondView.
      id = R.id.view_b;
      View viewB = rootView.findViewById(id);
      if (viewB == null) {
        break missingId;
      }

      return new LayoutUiLandscapeVideoBinding(rootView, imageBack, group, mask, mbFullScreen,
          proportion, seekBar, tvCurrent, tvMore, tvTota, viewB);
    }
    // Names the id the block broke on, in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

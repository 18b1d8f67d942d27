/*
 * Binds the merge layout view_schedule_view_state, whose children sit directly in the view passed
 * to bind. There is no inflate method, so a caller inflates the merge layout into its own parent
 * first and then binds that parent. bind needs the Lottie view iv_anim and the text tv_time and
 * throws NullPointerException naming the first missing id.
 */
package com.renberia.gysh.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.airbnb.lottie.LottieAnimationView;
import com.renberia.gysh.R;

/** A view binding of the merge layout view_schedule_view_state: the live animation and the time text. */
public final class ViewScheduleViewStateBinding implements ViewBinding {
  public final View rootView;

  public final LottieAnimationView ivAnim;

  public final AppCompatTextView tvTime;

  public ViewScheduleViewStateBinding(View rootView, LottieAnimationView ivAnim,
      AppCompatTextView tvTime) {
    // Kept as given and uncast, since a merge layout has no root of its own and the parent may be
    // any View.
    this.rootView = rootView;
    this.ivAnim = ivAnim;
    this.tvTime = tvTime;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ViewScheduleViewStateBinding bind(View rootView) {
    int id;
    // Breaks out with the id of the first required view that is missing.
    missingId: {
      id = R.id.iv_anim;
      LottieAnimationView ivAnim = rootView.findViewById(id);
      if (ivAnim == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ViewScheduleViewStateBinding(rootView, ivAnim, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

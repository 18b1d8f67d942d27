/*
 * Binds the fragment_my_work layout's views to typed fields. inflate builds the layout and passes
 * its root to bind, which finds seven required views in a fixed order and throws at the first
 * missing one. The constructor stores each view once under a layout-style name. It stores most of
 * them again under the names listed for the screens, and the ViewGroup field gives the work card
 * layout's container type.
 */
package com.renberia.gysh.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renberia.gysh.R;
import com.renberia.gysh.ui.review.ReviewImageLayout;
import com.renberia.gysh.ui.work.WorkCardLayout;

public final class FragmentMyWorkBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView countText;

  public final ReviewImageLayout reviewImageLayout;

  public final ImageView statusIcon;

  public final TextView timeText;

  public final TextView titleText;

  public final WorkCardLayout workCardLayout;
  /** The names the screens use for these views. */
  public final ViewGroup layoutUserWork;
  public final ImageView ivReviewWork;
  public final TextView tvWorkName;
  public final TextView tvWorkDesc;
  public final TextView tvReviewState;

  /**
   * layoutUserWork is workCardLayout seen through its ViewGroup supertype; tvWorkName, tvWorkDesc
   * and tvReviewState are titleText, timeText and countText. The first lookup's ImageView is
   * reachable only as ivReviewWork.
   */
  public FragmentMyWorkBinding(ConstraintLayout rootView, ImageView space,
      ImageView statusIcon, ReviewImageLayout reviewImageLayout,
      WorkCardLayout workCardLayout, TextView titleText, TextView timeText,
      TextView countText) {
    this.rootView = rootView;
    this.statusIcon = statusIcon;
    this.reviewImageLayout = reviewImageLayout;
    this.workCardLayout = workCardLayout;
    this.titleText = titleText;
    this.timeText = timeText;
    this.countText = countText;
    this.layoutUserWork = workCardLayout;
    this.ivReviewWork = space;
    this.tvWorkName = titleText;
    this.tvWorkDesc = timeText;
    this.tvReviewState = countText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * No parent is given and nothing is attached, so layout_ attributes on the root wait until the
   * caller adds getRoot() to a container.
   */
  public static FragmentMyWorkBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_my_work, null, false));
  }

  public static FragmentMyWorkBinding bind(View rootView) {
    int id;
    missingId: {
      // Because id is set before each lookup and the chain stops at the first null, the break
      // leaves id on the view that failed. If the ReviewImageLayout is missing, id stays
      // 2131231139 and the four later lookups are skipped.
      id = 2131231113;
      ImageView space = rootView.findViewById(id);
      if (space != null) {
        id = 2131231117;
        ImageView statusIcon = rootView.findViewById(id);
        if (statusIcon != null) {
          id = 2131231139;
          // Custom layouts are checked like framework views: a view of another class under this id
          // throws ClassCastException on assignment.
          ReviewImageLayout reviewImageLayout = rootView.findViewById(id);
          if (reviewImageLayout != null) {
            id = 2131231171;
            WorkCardLayout workCardLayout = rootView.findViewById(id);
            if (workCardLayout != null) {
              id = 2131231600;
              TextView titleText = rootView.findViewById(id);
              if (titleText != null) {
                id = 2131231656;
                TextView timeText = rootView.findViewById(id);
                if (timeText != null) {
                  id = 2131231658;
                  TextView countText = rootView.findViewById(id);
                  if (countText != null) {
                    // The root cast happens only after all seven lookups succeed.
                    return new FragmentMyWorkBinding((ConstraintLayout) rootView, space, statusIcon,
                        reviewImageLayout, workCardLayout, titleText, timeText, countText);
                  }
                }
              }
            }
          }
        }
      }
      break missingId;
    }
    // The message carries the resource name of the id left by the failed lookup, so the missing
    // view can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives callers typed fields for the views of the fragment_live_waiting layout, so they need no
 * lookups of their own. inflate builds the layout and passes its root to bind. bind finds nine
 * required child views by id in a fixed order and throws at the first one absent. Only when all
 * nine are found does it call the constructor, which stores each view and also stores several
 * under a second field name. getRoot returns the top ConstraintLayout for the caller to attach.
 */
package com.renberia.gysh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renberia.gysh.R;

public final class FragmentLiveWaitingBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final View firstDivider;

  public final AppCompatImageView iconImage;

  public final LinearLayout contentLayout;

  public final TextView hintText;

  public final View secondDivider;

  public final TextView statusText;

  public final TextView timerText;

  public final TextView titleText;

  /** The names the waiting page's code reads these views by. */
  public final TextView btnPlayHint;

  public final LinearLayout btnShare;

  public final TextView tvRoomTitle;

  public final TextView tvPlayTime;

  public final TextView tvSignCount;

  /**
   * The alias fields hold the same objects as fields above, so a change made through either name
   * shows in both: btnPlayHint is hintText, btnShare is contentLayout, tvRoomTitle is titleText
   * and tvPlayTime is timerText. The lookup bind calls coutText is kept only as tvSignCount.
   */
  public FragmentLiveWaitingBinding(ConstraintLayout rootView,
      TextView titleText, LinearLayout contentLayout, View firstDivider, View secondDivider,
      AppCompatImageView iconImage, TextView coutText, TextView statusText, TextView hintText,
      TextView timerText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.iconImage = iconImage;
    this.statusText = statusText;
    this.hintText = hintText;
    this.timerText = timerText;
    this.btnPlayHint = hintText;
    this.btnShare = contentLayout;
    this.tvRoomTitle = titleText;
    this.tvPlayTime = timerText;
    this.tvSignCount = coutText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout_ attributes get no
   * LayoutParams until the caller adds getRoot() to a container.
   */
  public static FragmentLiveWaitingBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_live_waiting, null, false));
  }

  public static FragmentLiveWaitingBinding bind(View rootView) {
    int id;
    // Each step sets id before its lookup, and the lookups stop at the first null. When control
    // falls out of the nested ifs to the break, id therefore names the view that failed. For
    // example, if the LinearLayout is absent, id holds 2131230878 and the seven later lookups
    // never run.
    missingId: {
      id = 2131230869;
      // findViewById's result is cast to the declared type on assignment, so a view of another
      // class under this id throws ClassCastException instead of reaching the null check.
      TextView titleText = rootView.findViewById(id);
      if (titleText != null) {
        id = 2131230878;
        LinearLayout contentLayout = rootView.findViewById(id);
        if (contentLayout != null) {
          id = 2131231035;
          View firstDivider = rootView.findViewById(id);
          if (firstDivider != null) {
            id = 2131231036;
            View secondDivider = rootView.findViewById(id);
            if (secondDivider != null) {
              id = 2131231086;
              AppCompatImageView iconImage = rootView.findViewById(id);
              if (iconImage != null) {
                id = 2131231513;
                TextView coutText = rootView.findViewById(id);
                if (coutText != null) {
                  id = 2131231586;
                  TextView statusText = rootView.findViewById(id);
                  if (statusText != null) {
                    id = 2131231604;
                    TextView hintText = rootView.findViewById(id);
                    if (hintText != null) {
                      id = 2131231613;
                      TextView timerText = rootView.findViewById(id);
                      if (timerText != null) {
                        // The root cast runs only after every lookup has succeeded; a root that is
                        // not a ConstraintLayout throws ClassCastException here.
                        return new FragmentLiveWaitingBinding((ConstraintLayout) rootView,
                            titleText, contentLayout, firstDivider, secondDivider, iconImage,
                            coutText, statusText, hintText, timerText);
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
      break missingId;
    }
    // getResourceName turns the failed id into its package:type/name form for the message, so a
    // caller never receives a binding with a null view field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed field access to the views of the fragment_mine layout. inflate creates the layout
 * and hands its root to bind. bind looks up eight required views by id, one after another, and
 * throws at the first one missing. Once all are found, the constructor stores them and getRoot
 * returns the ConstraintLayout root.
 */
package com.renberia.gysh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.renberia.gysh.R;

public final class FragmentMineBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final LinearLayout actionLayout;

  public final RoundedImageView avatarImage;

  public final LinearLayout footerLayout;

  public final LinearLayout infoLayout;

  public final LinearLayout menuLayout;

  public final AppCompatTextView nameText;

  public final Space spacer;

  // The names MineFragment reads: the same views as spacer, nameText and actionLayout.
  public final Space spaceHelp;

  public final AppCompatTextView tvName;

  public final LinearLayout llModify;

  /**
   * The avatar field is a RoundedImageView from an outside library, and bind looks it up under
   * that type; the three alias fields point at the same objects as their originals.
   */
  public FragmentMineBinding(ConstraintLayout rootView, RoundedImageView avatarImage,
      AppCompatImageView space, LinearLayout infoLayout, LinearLayout menuLayout,
      LinearLayout actionLayout, LinearLayout footerLayout, Space spacer,
      AppCompatTextView nameText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.infoLayout = infoLayout;
    this.menuLayout = menuLayout;
    this.actionLayout = actionLayout;
    this.footerLayout = footerLayout;
    this.spacer = spacer;
    this.nameText = nameText;
    this.spaceHelp = spacer;
    this.tvName = nameText;
    this.llModify = actionLayout;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attach, so the caller must add getRoot() to a container
   * before the root's layout_ attributes take effect.
   */
  public static FragmentMineBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_mine, null, false));
  }

  public static FragmentMineBinding bind(View rootView) {
    int id;
    // id is written before each lookup, and the chain stops at the first null, so the break leaves
    // id on the failing view. If the Space is absent, for example, id is 2131231391 and nameText
    // is never looked up.
    missingId: {
      id = 2131231070;
      // The generic findViewById result is cast on assignment; a different view class under this
      // id throws ClassCastException rather than failing the null check.
      RoundedImageView avatarImage = rootView.findViewById(id);
      if (avatarImage != null) {
        id = 2131231076;
        AppCompatImageView space = rootView.findViewById(id);
        if (space != null) {
          id = 2131231189;
          LinearLayout infoLayout = rootView.findViewById(id);
          if (infoLayout != null) {
            id = 2131231193;
            LinearLayout menuLayout = rootView.findViewById(id);
            if (menuLayout != null) {
              id = 2131231197;
              LinearLayout actionLayout = rootView.findViewById(id);
              if (actionLayout != null) {
                id = 2131231207;
                LinearLayout footerLayout = rootView.findViewById(id);
                if (footerLayout != null) {
                  id = 2131231391;
                  Space spacer = rootView.findViewById(id);
                  if (spacer != null) {
                    id = 2131231573;
                    AppCompatTextView nameText = rootView.findViewById(id);
                    if (nameText != null) {
                      // The root is cast only after all eight lookups return non-null views.
                      return new FragmentMineBinding((ConstraintLayout) rootView, avatarImage, space,
                          infoLayout, menuLayout, actionLayout, footerLayout, spacer, nameText);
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
    // Converts the failed id to its resource name for the exception message, so a missing view
    // surfaces here and not later as a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed fields for the views of fragment_playback_portrait_ui, the portrait counterpart of
 * the landscape binding. inflate creates the layout and passes its root to bind. bind looks up ten
 * views in a fixed order and throws at the first missing one. The constructor then fills the
 * fields from its arguments, and getRoot returns the ConstraintLayout root.
 */
package com.renberia.gysh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.renberia.gysh.R;
import com.renberia.gysh.widget.RoomTipsLayout;
import com.renberia.gysh.widget.VideoUiLayout;

public final class FragmentPlaybackPortraitUiBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final RoundedImageView avatarImage;

  public final AppCompatImageView closeButton;

  public final TextView tvRoomDesc;

  public final View overlayView;

  public final ViewPager2 pager;

  public final TabLayout tabLayout;

  public final RoomTipsLayout tipsLayout;

  public final TextView tvRoomTitle;

  public final VideoUiLayout videoUiLayout;

  /**
   * Parameter names do not follow the fields they fill. overlayView takes the plain View,
   * tabLayout takes the TabLayout and tvRoomTitle takes the first TextView. tvRoomDesc takes the
   * second TextView, videoUiLayout the VideoUiLayout and pager the ViewPager2.
   */
  public FragmentPlaybackPortraitUiBinding(ConstraintLayout rootView,
      View view, RoundedImageView avatarImage, AppCompatImageView closeButton,
      LinearLayout imageView, TabLayout newContainer, TextView tabLayout,
      TextView countText, RoomTipsLayout tipsLayout, VideoUiLayout titleText,
      ViewPager2 countText2) {
    this.rootView = rootView;
    this.overlayView = view;
    this.avatarImage = avatarImage;
    this.closeButton = closeButton;
    this.tabLayout = newContainer;
    this.tvRoomTitle = tabLayout;
    this.tvRoomDesc = countText;
    this.tipsLayout = tipsLayout;
    this.videoUiLayout = titleText;
    this.pager = countText2;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflated with a null parent and no attach, so layout_ attributes on the root wait until the
   * caller places getRoot() in a container.
   */
  public static FragmentPlaybackPortraitUiBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_playback_portrait_ui, null, false));
  }

  public static FragmentPlaybackPortraitUiBinding bind(View rootView) {
    int id;
    missingId: {
      // id is set before every lookup and the chain stops at the first null, so the break leaves
      // id on the failed view. If the TabLayout is missing, id stays 2131231435 and the five later
      // lookups are skipped.
      id = 2131231036;
      View view = rootView.findViewById(id);
      if (view != null) {
        id = 2131231065;
        RoundedImageView avatarImage = rootView.findViewById(id);
        if (avatarImage != null) {
          id = 2131231086;
          AppCompatImageView closeButton = rootView.findViewById(id);
          if (closeButton != null) {
            id = 2131231186;
            LinearLayout diver = rootView.findViewById(id);
            if (diver != null) {
              id = 2131231435;
              TabLayout tabLayout = rootView.findViewById(id);
              if (tabLayout != null) {
                id = 2131231601;
                // The TextView at 2131231601 becomes tvRoomTitle and the one at 2131231604 becomes
                // tvRoomDesc. These are the same ids the landscape binding uses for its fields of
                // those names, as are the avatar, tips and video ui ids.
                TextView titleText = rootView.findViewById(id);
                if (titleText != null) {
                  id = 2131231604;
                  TextView countText = rootView.findViewById(id);
                  if (countText != null) {
                    id = 2131231704;
                    RoomTipsLayout tipsLayout = rootView.findViewById(id);
                    if (tipsLayout != null) {
                      id = 2131231715;
                      // Custom widgets are cast on assignment, so a different class under this id
                      // throws ClassCastException rather than failing the null check.
                      VideoUiLayout logoImage = rootView.findViewById(id);
                      if (logoImage != null) {
                        id = 2131231721;
                        ViewPager2 pager = rootView.findViewById(id);
                        if (pager != null) {
                          // The root cast runs only once all ten lookups have returned views.
                          return new FragmentPlaybackPortraitUiBinding((ConstraintLayout) rootView,
                              view, avatarImage, closeButton, diver, tabLayout, titleText, countText,
                              tipsLayout, logoImage, pager);
                        }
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
    // Names the failed view by its resource name so the layout can be checked for it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

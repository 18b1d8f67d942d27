/*
 * Binds the views of the fragment_room_chat layout to typed fields. inflate builds the layout and
 * hands its root to bind. bind looks up sixteen views in increasing id order and throws at the
 * first one missing. Only then does the constructor copy them into fields whose names differ from
 * the locals in bind, so the assignments are what tie each field to a view.
 */
package com.renberia.gysh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.renberia.gysh.R;
import com.renberia.gysh.ui.liveroom.ui.chat.RoomPushProductView;
import com.renberia.gysh.widget.RoomLikeView;

public final class FragmentRoomChatBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Filled from the TextView bind calls countText, at 2131231575.
   */
  public final TextView tvLikeCount;

  /**
   * Filled from the ImageView at 2131230889, which bind calls dialogImage, and not from the
   * RoomLikeView that bind calls closeButton.
   */
  public final ImageView closeButton;

  /** The ban list button, shown to moderators only (the same view as firstIcon). */
  public final ImageView btnBanChat;

  /**
   * Filled from the ImageView at 2131230849, which bind calls wall.
   */
  public final ImageView firstIcon;

  public final ImageView btnGetWelfare;

  public final ImageView btnLike;

  public final TextView titleText;

  public final RecyclerView rvRoomChat;

  public final TextView tvNewsChat;

  /**
   * Filled from the FrameLayout bind calls flipCard, at 2131230880.
   */
  public final FrameLayout btnShopping;

  public final LottieAnimationView animationView;

  /**
   * A ConstraintLayout Group, so setting its visibility shows or hides all the views it references
   * together.
   */
  public final Group groupRoomPushProduct;

  public final RoomLikeView viewRoomLike;

  public final RoomPushProductView productView;

  /**
   * btnGetWelfare and btnLike take the ImageViews at 2131230862 and 2131230863. titleText takes
   * aboutText, and rvRoomChat takes the RecyclerView bind calls iconImage. tvNewsChat takes
   * cancelText and animationView takes the Lottie view. viewRoomLike takes the RoomLikeView, and
   * productView takes the RoomPushProductView bind calls firstIcon.
   */
  public FragmentRoomChatBinding(ConstraintLayout rootView, Barrier barrier,
      ImageView wall, ImageView view, ImageView barrage,
      TextView aboutText, FrameLayout flipCard, ImageView dialogImage,
      Group pullImage, ImageView introText, LottieAnimationView borderView,
      RecyclerView iconImage, TextView cancelText, TextView countText,
      RoomLikeView closeButton, RoomPushProductView firstIcon) {
    this.rootView = rootView;
    this.firstIcon = wall;
    this.btnGetWelfare = view;
    this.btnLike = barrage;
    this.titleText = aboutText;
    this.btnShopping = flipCard;
    this.closeButton = dialogImage;
    this.btnBanChat = wall;
    this.groupRoomPushProduct = pullImage;
    this.animationView = borderView;
    this.rvRoomChat = iconImage;
    this.tvNewsChat = cancelText;
    this.tvLikeCount = countText;
    this.viewRoomLike = closeButton;
    this.productView = firstIcon;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * before layout_ attributes on the root apply.
   */
  public static FragmentRoomChatBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_room_chat, null, false));
  }

  public static FragmentRoomChatBinding bind(View rootView) {
    int id;
    missingId: {
      // Each step writes id before its lookup and the chain stops at the first null, so the break
      // leaves id on the failed view. If the LottieAnimationView is missing, id stays 2131231125
      // and the five later lookups are skipped.
      id = 2131230839;
      Barrier barrier = rootView.findViewById(id);
      if (barrier != null) {
        id = 2131230849;
        ImageView wall = rootView.findViewById(id);
        if (wall != null) {
          id = 2131230862;
          ImageView view = rootView.findViewById(id);
          if (view != null) {
            id = 2131230863;
            ImageView barrage = rootView.findViewById(id);
            if (barrage != null) {
              id = 2131230874;
              TextView aboutText = rootView.findViewById(id);
              if (aboutText != null) {
                id = 2131230880;
                // This id is read as a FrameLayout here, while the playback bindings read it as an
                // ImageView. Each layout decides the class, and a mismatch throws
                // ClassCastException on this assignment.
                FrameLayout flipCard = rootView.findViewById(id);
                if (flipCard != null) {
                  id = 2131230889;
                  ImageView dialogImage = rootView.findViewById(id);
                  if (dialogImage != null) {
                    id = 2131231021;
                    Group pullImage = rootView.findViewById(id);
                    if (pullImage != null) {
                      id = 2131231110;
                      ImageView introText = rootView.findViewById(id);
                      if (introText != null) {
                        id = 2131231125;
                        LottieAnimationView borderView = rootView.findViewById(id);
                        if (borderView != null) {
                          id = 2131231350;
                          RecyclerView iconImage = rootView.findViewById(id);
                          if (iconImage != null) {
                            id = 2131231555;
                            TextView cancelText = rootView.findViewById(id);
                            if (cancelText != null) {
                              id = 2131231575;
                              TextView countText = rootView.findViewById(id);
                              if (countText != null) {
                                id = 2131231702;
                                RoomLikeView closeButton = rootView.findViewById(id);
                                if (closeButton != null) {
                                  id = 2131231703;
                                  RoomPushProductView firstIcon = rootView.findViewById(id);
                                  if (firstIcon != null) {
                                    // The root is cast to ConstraintLayout only after all sixteen
                                    // lookups succeed.
                                    return new FragmentRoomChatBinding((ConstraintLayout) rootView,
                                        barrier, wall, view, barrage, aboutText, flipCard,
                                        dialogImage, pullImage, introText, borderView, iconImage,
                                        cancelText, countText, closeButton, firstIcon);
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
              }
            }
          }
        }
      }
      break missingId;
    }
    // Turns the failed id into its resource name for the message, so a missing view fails here and
    // not later as a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

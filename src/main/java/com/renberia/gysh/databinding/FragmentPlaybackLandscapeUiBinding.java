/*
 * Gives typed fields for the views of fragment_playback_landscape_ui. inflate builds the layout
 * and passes its root to bind. bind looks up thirteen views by id in increasing id order and
 * throws at the first one missing. Once all thirteen are found, the constructor copies them into
 * the fields. Its parameter names do not follow the field names, so the assignments are what tie
 * each field to a view.
 */
package com.renberia.gysh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.renberia.gysh.R;
import com.renberia.gysh.widget.RoomTipsLayout;
import com.renberia.gysh.widget.VideoUiLayout;

public final class FragmentPlaybackLandscapeUiBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView coverImage;

  public final RecyclerView chatList;

  public final AppCompatImageView closeButton;

  /**
   * A ConstraintLayout Group, so a visibility or elevation set on it applies to every view it
   * references in the layout.
   */
  public final Group controlsGroup;

  public final TextView tvRoomDesc;

  public final View overlayView;

  public final RoundedImageView avatarImage;

  public final RoomTipsLayout tipsLayout;

  public final TextView tvRoomTitle;

  public final VideoUiLayout videoUiLayout;

  /**
   * coverImage gets the first ImageView, controlsGroup the Group, avatarImage the RoundedImageView
   * and closeButton the AppCompatImageView. chatList gets the RecyclerView and overlayView the
   * plain View. tvRoomTitle and tvRoomDesc get the two TextViews in lookup order. tipsLayout and
   * videoUiLayout get the two custom widgets of those types.
   */
  public FragmentPlaybackLandscapeUiBinding(ConstraintLayout rootView,
      ImageView view, Group layer, RoundedImageView logContainer,
      AppCompatImageView pipContainer, Layer playerView, FrameLayout play,
      LinearLayout manager, RecyclerView cover, TextView tipsLayout,
      TextView countText, View compat, RoomTipsLayout chatList,
      VideoUiLayout logoImage) {
    this.rootView = rootView;
    this.coverImage = view;
    this.controlsGroup = layer;
    this.avatarImage = logContainer;
    this.closeButton = pipContainer;
    this.chatList = cover;
    this.tvRoomTitle = tipsLayout;
    this.tvRoomDesc = countText;
    this.overlayView = compat;
    this.tipsLayout = chatList;
    this.videoUiLayout = logoImage;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Nothing is attached and no parent is given, so the caller must add getRoot() to a container
   * for the root's layout_ attributes to take effect.
   */
  public static FragmentPlaybackLandscapeUiBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_playback_landscape_ui, null, false));
  }

  public static FragmentPlaybackLandscapeUiBinding bind(View rootView) {
    int id;
    missingId: {
      // Each step writes id before its lookup and the chain stops at the first null, so the break
      // leaves id on the failed view. If the Layer is missing, id stays 2131231155 and the eight
      // later lookups do not run.
      id = 2131230880;
      ImageView view = rootView.findViewById(id);
      if (view != null) {
        id = 2131231011;
        Group layer = rootView.findViewById(id);
        if (layer != null) {
          id = 2131231065;
          RoundedImageView logContainer = rootView.findViewById(id);
          if (logContainer != null) {
            id = 2131231075;
            AppCompatImageView pipContainer = rootView.findViewById(id);
            if (pipContainer != null) {
              id = 2131231155;
              Layer playerView = rootView.findViewById(id);
              if (playerView != null) {
                id = 2131231156;
                FrameLayout play = rootView.findViewById(id);
                if (play != null) {
                  id = 2131231186;
                  LinearLayout manager = rootView.findViewById(id);
                  if (manager != null) {
                    id = 2131231350;
                    // The RecyclerView is read from 2131231350 and the cover image from
                    // 2131230880, the same ids the playback chat binding uses for its list and
                    // image.
                    RecyclerView cover = rootView.findViewById(id);
                    if (cover != null) {
                      id = 2131231601;
                      TextView tipsLayout = rootView.findViewById(id);
                      if (tipsLayout != null) {
                        id = 2131231604;
                        TextView countText = rootView.findViewById(id);
                        if (countText != null) {
                          id = 2131231677;
                          View compat = rootView.findViewById(id);
                          if (compat != null) {
                            id = 2131231704;
                            // Custom widgets are cast on assignment just like framework views, so
                            // a different class under this id throws ClassCastException instead of
                            // reaching the null check.
                            RoomTipsLayout chatList = rootView.findViewById(id);
                            if (chatList != null) {
                              id = 2131231715;
                              VideoUiLayout logoImage = rootView.findViewById(id);
                              if (logoImage != null) {
                                // The root is cast to ConstraintLayout only after all thirteen
                                // lookups succeed.
                                return new FragmentPlaybackLandscapeUiBinding(
                                    (ConstraintLayout) rootView, view, layer, logContainer,
                                    pipContainer, playerView, play, manager, cover, tipsLayout,
                                    countText, compat, chatList, logoImage);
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
    // Builds the message from the resource name of the id that failed, so no caller receives a
    // binding with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a comment screen laid out in a ConstraintLayout: a button, an EmptyLayout, an avatar image
 * and a RecyclerView, plus a Space that is required but not kept. inflate parses the layout
 * without a parent. bind looks up each child by id in order, throws with the resource name of the
 * first one missing, and otherwise casts the root and builds the instance.
 */
package com.renberia.gysh.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.renberia.gysh.R;
import com.renberia.gysh.widget.EmptyLayout;

public final class FragmentEveryPaintingCommentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final EmptyLayout empty;

  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final RecyclerView rvList;

  public FragmentEveryPaintingCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton button, @NonNull EmptyLayout emptyLayout,
      @NonNull RoundedImageView avatarImage, @NonNull RecyclerView recyclerView,
      @NonNull Space space) {
    this.rootView = rootView;
    this.button = button;
    // The EmptyLayout is exposed under the shorter name empty, unlike the emptyLayout field of the
    // common list binding.
    this.empty = emptyLayout;
    this.avatarImage = avatarImage;
    this.rvList = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEveryPaintingCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_every_painting_comment, null, false));
  }

  @NonNull
  public static FragmentEveryPaintingCommentBinding bind(@NonNull View rootView) {
    int id;
    // Left at the first required view that is missing, with its id still in "id".
    missingId: {
      // Lookup order only decides which missing view is reported: the first absent id in this
      // sequence names the error.
      id = 2131230853;
      AppCompatButton button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = 2131230967;
      EmptyLayout emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = 2131231070;
      RoundedImageView avatarImage = rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }

      id = 2131231344;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131231391;
      // The Space has no field, yet a layout without this id fails binding here, so it cannot be
      // dropped from the XML alone.
      Space spaceView = rootView.findViewById(id);
      if (spaceView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise the cast throws ClassCastException.
      return new FragmentEveryPaintingCommentBinding((ConstraintLayout) rootView, button,
          emptyLayout, avatarImage, recyclerView, spaceView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

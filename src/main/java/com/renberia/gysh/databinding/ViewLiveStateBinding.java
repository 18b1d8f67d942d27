/*
 * Binds the live-state views: a Lottie animation, three rounded images, a LinearLayout and two
 * text views. inflate adds the layout's views directly into the given parent and binds the parent
 * itself, so getRoot() returns that parent; bind can also be called on any tree that already holds
 * the views. bind searches seven ids in a fixed order and throws naming the first missing one.
 * Each view is also exposed under a second name, such as ivAvatar for firstImage and tvLiveState
 * for subtitleText, with both fields set from one argument.
 */
package com.renberia.gysh.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.airbnb.lottie.LottieAnimationView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.renberia.gysh.R;

/** A view binding. */
public final class ViewLiveStateBinding implements ViewBinding {
  public final View rootView;

  public final LottieAnimationView animation;

  public final LinearLayout container;

  public final RoundedImageView firstImage;

  public final RoundedImageView secondImage;

  public final RoundedImageView thirdImage;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView titleText;
  /** The names the screens use for these views. */
  public final LottieAnimationView ivAnimLiving;
  public final RoundedImageView ivAvatar;
  public final RoundedImageView ivAvatar2;
  public final RoundedImageView ivAvatar3;
  public final LinearLayout llLiveState;
  public final AppCompatTextView tvLiveState;
  public final AppCompatTextView tvLiveDesc;

  /**
   * Parameter order differs from field declaration order, since container comes after the images,
   * so callers must follow this signature and not the field list.
   */
  public ViewLiveStateBinding(View rootView, LottieAnimationView animation,
      RoundedImageView firstImage, RoundedImageView secondImage, RoundedImageView thirdImage,
      LinearLayout container, AppCompatTextView subtitleText, AppCompatTextView titleText) {
    this.rootView = rootView;
    this.animation = animation;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.container = container;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.ivAnimLiving = animation;
    this.ivAvatar = firstImage;
    this.ivAvatar2 = secondImage;
    this.ivAvatar3 = thirdImage;
    this.llLiveState = container;
    this.tvLiveState = subtitleText;
    this.tvLiveDesc = titleText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /** Inflates the merge layout view_live_state into parent and binds it. */
  public static ViewLiveStateBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // With a non-null parent and no attachToRoot flag, the inflated views are attached to parent,
    // and the returned view is not used.
    inflater.inflate(R.layout.view_live_state, parent);
    // Binding the parent means lookups cover its whole subtree, so a view with a matching id
    // already elsewhere in parent can be found instead of the newly added one.
    return bind(parent);
  }

  public static ViewLiveStateBinding bind(View rootView) {
    int id;
    // Breaks out with the id of the first required view that is missing.
    missingId: {
      // Searched first, so a parent holding none of the views fails naming animation.
      id = R.id.animation;
      LottieAnimationView animation = rootView.findViewById(id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.firstImage;
      RoundedImageView firstImage = rootView.findViewById(id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.secondImage;
      RoundedImageView secondImage = rootView.findViewById(id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.thirdImage;
      RoundedImageView thirdImage = rootView.findViewById(id);
      if (thirdImage == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      AppCompatTextView subtitleText = rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      // title_text is searched last; a tree missing only it gets through the six earlier finds
      // before failing.
      id = R.id.title_text;
      AppCompatTextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new ViewLiveStateBinding(rootView, animation, firstImage, secondImage, thirdImage,
          container, subtitleText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a variant of the live-session row with the same eight child kinds, checked in the same
 * order. Its lookups use the same ids as RvItemLiveBinding, except for the first image. The
 * binding holds only the root view. bind exists to reject a layout that lacks any of the eight
 * children, throwing a NullPointerException that names the absent child's resource.
 */
package com.renberia.gysh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.renberia.gysh.widget.LiveStateView;

public final class RvItemLiveStickyTopBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * The parameter names mirror the child views, but none of them is stored. The constructor
   * accepts any value for them, including null.
   */
  public RvItemLiveStickyTopBinding(ConstraintLayout rootView,
      RoundedImageView imageView, RoundedImageView imageViewTeacherAvatar,
      LiveStateView liveStateView, Space space,
      AppCompatTextView tvTitle, AppCompatTextView tvTeacherName,
      AppCompatTextView tvDate, AppCompatTextView tvTime) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static RvItemLiveStickyTopBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(2131427544, null, false));
  }

  public static RvItemLiveStickyTopBinding bind(View rootView) {
      int id;
      // A break exits to the failure path with id still holding the id just tried. For example, if
      // the third lookup fails, the message names the live-state view, not the images before it.
      missingId: {
          id = 2131231074;
          RoundedImageView imageView = rootView.findViewById(id);
          if (imageView == null) {
              break missingId;
          }
          id = 2131231103;
          RoundedImageView imageViewTeacherAvatar = rootView.findViewById(id);
          if (imageViewTeacherAvatar == null) {
              break missingId;
          }
          id = 2131231184;
          LiveStateView liveStateView = rootView.findViewById(id);
          if (liveStateView == null) {
              break missingId;
          }
          id = 2131231394;
          Space space = rootView.findViewById(id);
          if (space == null) {
              break missingId;
          }
          id = 2131231564;
          AppCompatTextView tvTitle = rootView.findViewById(id);
          if (tvTitle == null) {
              break missingId;
          }
          id = 2131231566;
          AppCompatTextView tvTeacherName = rootView.findViewById(id);
          if (tvTeacherName == null) {
              break missingId;
          }
          id = 2131231627;
          AppCompatTextView tvDate = rootView.findViewById(id);
          if (tvDate == null) {
              break missingId;
          }
          id = 2131231628;
          AppCompatTextView tvTime = rootView.findViewById(id);
          if (tvTime == null) {
              break missingId;
          }

          return new RvItemLiveStickyTopBinding((ConstraintLayout) rootView, imageView, imageViewTeacherAvatar,
                  liveStateView, space, tvTitle, tvTeacherName, tvDate, tvTime);
      }
      // Reached when a required child view is missing.
      String resourceName = rootView.getResources().getResourceName(id);
      // getResourceName can itself throw Resources.NotFoundException when the id has no entry
      // name. In that case that exception surfaces instead of this one.
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}

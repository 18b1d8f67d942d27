/*
 * Wraps one inflated layout and hands its children out as typed final fields, so callers need no
 * repeated lookups. A binding is built in one of two ways: inflate creates the tree unattached and
 * passes it to bind, or bind is called directly on an existing tree. bind checks each required
 * child id in a fixed sequence and either builds the binding or throws, naming the first id it
 * could not find. Each field is set once in the constructor and points into the rootView tree, so
 * the binding is only valid for as long as that tree is.
 */
package com.renberia.gysh.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.renberia.gysh.ui.review.indicator.ReviewIndicateLayout;

public final class FragmentRoomReviewBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView countText;

  public final TextView skipText;

  public final TextView submitText;

  public final LinearLayout submitLayout;

  public final Group group;

  public final ImageView imageView;

  public final View line;

  public final ReviewIndicateLayout indicateLayout;

  public final FrameLayout contentLayout;

  public final FrameLayout frameLayout;

  /**
   * Arguments come in bind's lookup order, not field order: contentLayout and frameLayout come
   * before group. Swapping the two FrameLayout arguments would still compile and would wire each
   * field to the wrong view.
   */
  public FragmentRoomReviewBinding(ConstraintLayout rootView, TextView countText,
      TextView skipText, TextView submitText, LinearLayout submitLayout,
      FrameLayout contentLayout, FrameLayout frameLayout, Group group, ImageView imageView,
      Space space, View line, ReviewIndicateLayout indicateLayout) {
    this.rootView = rootView;
    this.countText = countText;
    this.skipText = skipText;
    this.submitText = submitText;
    this.submitLayout = submitLayout;
    this.group = group;
    this.imageView = imageView;
    this.line = line;
    this.indicateLayout = indicateLayout;
    this.contentLayout = contentLayout;
    this.frameLayout = frameLayout;
  }

  // Root view of the inflated layout.
  @Override
  public View getRoot() {
    return rootView;
  }

  public static FragmentRoomReviewBinding inflate(LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the inflater builds no LayoutParams from the
    // root's layout attributes, so the caller supplies them when it adds the root to a container.
    return bind(inflater.inflate(2131427459, null, false));
  }

  /**
   * Looks up each required child in a fixed order and stops at the first one that is missing. The
   * root must be ViewBinding ConstraintLayout, or the cast at the end throws ClassCastException.
   */
  public static FragmentRoomReviewBinding bind(View rootView) {
    // Holds the id of the lookup in progress, so after a break the throw below names exactly the
    // child that was missing.
    int id;
    // Breaking out of this labelled block skips the return and lands on the throw. The block can
    // never finish normally because it ends in a return.
    missingId: {
      id = 2131230848;
      TextView countText = rootView.findViewById(id);
      if (countText == null) {
        break missingId;
      }

      // Example: if countText resolves but this lookup returns null, id still holds this value at
      // the break, so the message names this child and no later lookup runs.
      id = 2131230854;
      TextView skipText = rootView.findViewById(id);
      if (skipText == null) {
        break missingId;
      }

      id = 2131230865;
      TextView submitText = rootView.findViewById(id);
      if (submitText == null) {
        break missingId;
      }

      id = 2131230879;
      LinearLayout submitLayout = rootView.findViewById(id);
      if (submitLayout == null) {
        break missingId;
      }

      id = 2131230995;
      FrameLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131230996;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = 2131231012;
      Group group = rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      id = 2131231133;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131231399;
      // A missing Space fails the bind just like any other required child.
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = 2131231678;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = 2131231701;
      ReviewIndicateLayout indicateLayout = rootView.findViewById(id);
      if (indicateLayout == null) {
        break missingId;
      }

      // The cast runs only after all eleven lookups succeed, so a missing child is reported before
      // a wrong root type.
      return new FragmentRoomReviewBinding((ConstraintLayout) rootView, countText, skipText,
          submitText, submitLayout, contentLayout, frameLayout, group, imageView, space, line,
          indicateLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry name, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, so a caller that does not catch it crashes
    // while the layout is being bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

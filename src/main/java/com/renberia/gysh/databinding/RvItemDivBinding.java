/*
 * Wraps a layout whose root is itself an image view, so bind needs no child lookup: the root is
 * cast once, and the same object fills rootView, imageView and ivDiv.
 */
package com.renberia.gysh.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class RvItemDivBinding implements ViewBinding {
  public final AppCompatImageView rootView;

  public final AppCompatImageView imageView;
  /** The name the screens use for this view. */
  public final AppCompatImageView ivDiv;

  public RvItemDivBinding(AppCompatImageView rootView,
      AppCompatImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.ivDiv = imageView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static RvItemDivBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(2131427539, null, false));
  }

  public static RvItemDivBinding bind(View rootView) {
    // A null root fails here with a NullPointerException carrying the text rootView. A root of any
    // other view type fails at the cast below with a ClassCastException.
    Objects.requireNonNull(rootView, "rootView");

    AppCompatImageView imageView = (AppCompatImageView) rootView;

    return new RvItemDivBinding((AppCompatImageView) rootView, imageView);
  }
}

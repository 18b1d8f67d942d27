/*
 * Binds the views of an already inflated layout to typed final fields, so callers read them
 * directly instead of looking each id up again. The static bind method is the entry point: it
 * searches the given root for twenty-three ids in a fixed order and stops at the first one that is
 * absent. Otherwise it passes every found view to the constructor. The constructor stores a subset
 * under positional names, then copies the same references into a second set of role-named fields,
 * so two fields can point at one view.
 */
package com.renberia.gysh.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;

import com.makeramen.roundedimageview.RoundedImageView;
import com.renberia.gysh.R;

/**
 * Every field is final and set once in the constructor, which bind calls only after all lookups
 * succeed.
 */
public final class LayoutEveryPaintingBinding implements ViewBinding {
  /**
   * The view handed to bind; getRoot returns it, and it is the tree every id was searched in.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final Group group;

  /**
   * Holds the view found at R.id.image_view_label, not the one at R.id.image_view; bind reads the
   * latter into a separate local.
   */
  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final RoundedImageView roundedImageView;

  /**
   * The numbered text fields follow lookup order, not the id numbers: textView1 is
   * R.id.text_view_2, textView2 is text_view_3, textView3 text_view_4, textView4 text_view_6,
   * textView5 text_view_8, textView6 text_view_9, textView7 text_view_10, textView8 text_view_12
   * and textView9 text_view_15.
   */
  @NonNull
  public final AppCompatTextView textView1;

  @NonNull
  public final AppCompatTextView textView2;

  @NonNull
  public final AppCompatTextView textView3;

  @NonNull
  public final AppCompatTextView textView4;

  @NonNull
  public final AppCompatTextView textView5;

  @NonNull
  public final AppCompatTextView textView6;

  @NonNull
  public final AppCompatTextView textView7;

  @NonNull
  public final AppCompatTextView textView8;

  @NonNull
  public final AppCompatTextView textView9;

  /**
   * viewOne to viewFive hold R.id.view_1 to R.id.view_5, in that order.
   */
  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewTwo;

  @NonNull
  public final View viewThree;

  @NonNull
  public final View viewFour;

  @NonNull
  public final View viewFive;

  // The names the home tab reads: the same views as above, named after their roles.
  @NonNull
  public final Group groupEveryPainting;

  /**
   * Same object as imageView, so the image at R.id.image_view_label.
   */
  @NonNull
  public final AppCompatImageView ivChangeOnePainting;

  /**
   * Same object as textView1, which is the view at R.id.text_view_2.
   */
  @NonNull
  public final AppCompatTextView tvChangeOnePainting;

  /**
   * Same object as textView2 (R.id.text_view_3); tvDateDay below is textView3 (R.id.text_view_4).
   */
  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDateDay;

  @NonNull
  public final AppCompatTextView tvWorkCreatePersonCount;

  @NonNull
  public final AppCompatTextView tvWorkTime;

  @NonNull
  public final AppCompatTextView tvWorkCountPrefix;

  /**
   * Same object as textView7, the view at R.id.text_view_10.
   */
  @NonNull
  public final AppCompatTextView tvWorkCountNumber;

  @NonNull
  public final AppCompatTextView tvPair;

  @NonNull
  public final AppCompatTextView tvWorkEveryRightName;

  /**
   * Same object as viewTwo, the view at R.id.view_2, so listeners set through either name land on
   * one view.
   */
  @NonNull
  public final View viewClickRefresh;

  /**
   * Parameters follow the order bind looks the ids up in. Many share a type, such as ten
   * AppCompatTextView in a row, so swapping two arguments still compiles but binds the wrong
   * views.
   */
  public LayoutEveryPaintingBinding(@NonNull View rootView, @NonNull Group group,
      @NonNull AppCompatImageView imageView1, @NonNull AppCompatImageView imageView2,
      @NonNull AppCompatImageView imageView, @NonNull RoundedImageView roundedImageView,
      @NonNull Space space, @NonNull Space space2, @NonNull Space space3,
      @NonNull AppCompatTextView textView, @NonNull AppCompatTextView textView1,
      @NonNull AppCompatTextView textView2, @NonNull AppCompatTextView textView3,
      @NonNull AppCompatTextView textView4, @NonNull AppCompatTextView textView5,
      @NonNull AppCompatTextView textView6, @NonNull AppCompatTextView textView7,
      @NonNull AppCompatTextView textView8, @NonNull AppCompatTextView textView9,
      @NonNull View viewOne, @NonNull View viewTwo, @NonNull View viewThree,
      @NonNull View viewFour, @NonNull View viewFive) {
    this.rootView = rootView;
    this.group = group;
    this.imageView = imageView;
    this.roundedImageView = roundedImageView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.viewOne = viewOne;
    this.viewTwo = viewTwo;
    this.viewThree = viewThree;
    this.viewFour = viewFour;
    this.viewFive = viewFive;
    // The role-named fields are set last because each reads a field assigned above it; each gets
    // the same reference, not a copy of the view.
    this.groupEveryPainting = this.group;
    this.ivChangeOnePainting = this.imageView;
    this.tvChangeOnePainting = this.textView1;
    this.tvDate = this.textView2;
    this.tvDateDay = this.textView3;
    this.tvWorkCreatePersonCount = this.textView4;
    this.tvWorkTime = this.textView5;
    this.tvWorkCountPrefix = this.textView6;
    this.tvWorkCountNumber = this.textView7;
    this.tvPair = this.textView8;
    this.tvWorkEveryRightName = this.textView9;
    this.viewClickRefresh = this.viewTwo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEveryPaintingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each step writes id before its lookup, so a break leaves id naming the view that failed.
      // Example: if only R.id.text_view_4 is absent, the eleven lookups before it succeed, id is
      // text_view_4 at the break, and the message names it.
      id = R.id.group;
      Group group = rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      id = R.id.image_view;
      AppCompatImageView imageView1 = rootView.findViewById(id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.image_view_flower;
      AppCompatImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.image_view_label;
      AppCompatImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.rounded_image_view;
      RoundedImageView roundedImageView = rootView.findViewById(id);
      if (roundedImageView == null) {
        break missingId;
      }

      id = R.id.space_0;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.space_2;
      Space space2 = rootView.findViewById(id);
      if (space2 == null) {
        break missingId;
      }

      id = R.id.space_3;
      Space space3 = rootView.findViewById(id);
      if (space3 == null) {
        break missingId;
      }

      id = R.id.text_view_0;
      AppCompatTextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.text_view_2;
      AppCompatTextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.text_view_3;
      AppCompatTextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.text_view_4;
      AppCompatTextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.text_view_6;
      AppCompatTextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.text_view_8;
      AppCompatTextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.text_view_9;
      AppCompatTextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.text_view_10;
      AppCompatTextView textView7 = rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.text_view_12;
      AppCompatTextView textView8 = rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.text_view_15;
      AppCompatTextView textView9 = rootView.findViewById(id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.view_1;
      View viewOne = rootView.findViewById(id);
      if (viewOne == null) {
        break missingId;
      }

      id = R.id.view_2;
      View viewTwo = rootView.findViewById(id);
      if (viewTwo == null) {
        break missingId;
      }

      id = R.id.view_3;
      View viewThree = rootView.findViewById(id);
      if (viewThree == null) {
        break missingId;
      }

      id = R.id.view_4;
      View viewFour = rootView.findViewById(id);
      if (viewFour == null) {
        break missingId;
      }

      id = R.id.view_5;
      View viewFive = rootView.findViewById(id);
      if (viewFive == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups returned non-null, so every argument meets its
      // @NonNull mark.
      return new LayoutEveryPaintingBinding(rootView, group, imageView1, imageView2, imageView,
          roundedImageView, space, space2, space3, textView, textView1, textView2, textView3,
          textView4, textView5, textView6, textView7, textView8, textView9, viewOne, viewTwo,
          viewThree, viewFour, viewFive);
    }
    // getResourceName turns the numeric id into its full package:id/entry name, so the message
    // shows the id as the layout spells it rather than a number; the exception is unchecked, so
    // callers are not made to catch it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds nine views of an inflated card layout to typed final fields. bind looks the ids up under
 * the given root in a fixed order and throws on the first one absent. Otherwise it calls the
 * constructor, which stores a button, a group, two rounded images and three text views. Four of
 * these are then copied into role-named fields, so groupLivePlan and the tvCard1 fields are second
 * names for group and textView1 to textView3, not separate views.
 */
package com.renberia.gysh.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.makeramen.roundedimageview.RoundedImageView;
import com.renberia.gysh.R;

public final class LayoutHomeCard1Binding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatButton button;

  /**
   * Holds the Group found at R.id.group_card.
   */
  @NonNull
  public final Group group;

  /**
   * roundedImageView1 and roundedImageView2 hold R.id.rounded_image_view_1 and
   * R.id.rounded_image_view_2; the view at rounded_image_view_vip is looked up between them.
   */
  @NonNull
  public final RoundedImageView roundedImageView1;

  @NonNull
  public final RoundedImageView roundedImageView2;

  /**
   * textView1 is R.id.text_view_1, textView2 is R.id.text_view_card_2 and textView3 is
   * R.id.text_view_card_3.
   */
  @NonNull
  public final AppCompatTextView textView1;

  @NonNull
  public final AppCompatTextView textView2;

  @NonNull
  public final AppCompatTextView textView3;

  // The names the home tab reads: the same views as above, named after their roles.
  @NonNull
  public final Group groupLivePlan;

  /**
   * Same object as textView1; tvCard1Title and tvCard1Desc below are textView2 and textView3.
   */
  @NonNull
  public final AppCompatTextView tvCard1TypeTitle;

  @NonNull
  public final AppCompatTextView tvCard1Title;

  @NonNull
  public final AppCompatTextView tvCard1Desc;

  /**
   * Argument order matches bind's lookups, and the ConstraintLayout and AppCompatImageView passed
   * here must still be found for bind to reach this call.
   */
  public LayoutHomeCard1Binding(@NonNull View rootView, @NonNull AppCompatButton button,
      @NonNull ConstraintLayout layoutImages, @NonNull Group group,
      @NonNull RoundedImageView roundedImageView1, @NonNull AppCompatImageView imageView,
      @NonNull RoundedImageView roundedImageView2, @NonNull AppCompatTextView textView1,
      @NonNull AppCompatTextView textView2, @NonNull AppCompatTextView textView3) {
    this.rootView = rootView;
    this.button = button;
    this.group = group;
    this.roundedImageView1 = roundedImageView1;
    this.roundedImageView2 = roundedImageView2;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    // Set after the fields they read, so each role-named field gets the reference stored just
    // above.
    this.groupLivePlan = this.group;
    this.tvCard1TypeTitle = this.textView1;
    this.tvCard1Title = this.textView2;
    this.tvCard1Desc = this.textView3;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeCard1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // R.id.button is checked first, so a layout missing both button and group_card reports only
      // button.
      id = R.id.button;
      AppCompatButton button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.layout_images;
      ConstraintLayout layoutImages = rootView.findViewById(id);
      if (layoutImages == null) {
        break missingId;
      }

      id = R.id.group_card;
      Group group = rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      id = R.id.rounded_image_view_1;
      RoundedImageView roundedImageView1 = rootView.findViewById(id);
      if (roundedImageView1 == null) {
        break missingId;
      }

      id = R.id.rounded_image_view_vip;
      // findViewById's result is cast to the declared type on assignment, so a view of another
      // class under this id fails here with ClassCastException, not with the missing-view message.
      AppCompatImageView roundedImageViewVip = rootView.findViewById(id);
      if (roundedImageViewVip == null) {
        break missingId;
      }

      id = R.id.rounded_image_view_2;
      RoundedImageView roundedImageView2 = rootView.findViewById(id);
      if (roundedImageView2 == null) {
        break missingId;
      }

      id = R.id.text_view_1;
      AppCompatTextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.text_view_card_2;
      AppCompatTextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.text_view_card_3;
      AppCompatTextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      return new LayoutHomeCard1Binding(rootView, button, layoutImages, group, roundedImageView1,
          roundedImageViewVip, roundedImageView2, textView1, textView2, textView3);
    }
    // Builds the message from the full resource name of whichever id the block broke on.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

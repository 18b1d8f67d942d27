/*
 * Binds the portrait video-course layout rooted at a ConstraintLayout: a VideoUiLayout, a
 * TabLayout with a ViewPager2, an EditText, a KeyboardLayout, a mask view and several images and
 * labels. inflate creates the tree with no parent. bind looks up thirteen children by id, stops at
 * the first absent one and reports its resource name. The children then pass positionally into the
 * constructor, which stores them under field names that often differ from its parameter names, so
 * changing the argument order in bind changes what each field refers to.
 */
package com.renberia.gysh.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.renberia.gysh.R;
import com.renberia.gysh.widget.KeyboardLayout;
import com.renberia.gysh.widget.VideoUiLayout;

/**
 * Holds the views of fragment_eveyday_course_portrait_ui; of the two inner constraint layouts only
 * the second, the comment input layout, is kept.
 */
public final class FragmentEveydayCoursePortraitUiBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final EditText etSendContent;

  @NonNull
  public final KeyboardLayout keyboardLayout;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final VideoUiLayout videoUiLayout;

  @NonNull
  public final View contentView;

  @NonNull
  public final ViewPager2 vpJaltaRa;

  /**
   * Typed as plain View although it always holds a ConstraintLayout; callers that need
   * ConstraintLayout methods must cast it.
   */
  @NonNull
  public final View flInputLayout;

  /**
   * The first inner ConstraintLayout argument is checked but not stored.
   */
  public FragmentEveydayCoursePortraitUiBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull TextView textView,
      @NonNull EditText editText, @NonNull KeyboardLayout keyboardLayout,
      @NonNull View mask, @NonNull ImageView firstImageView, @NonNull ImageView secondImageView,
      @NonNull ConstraintLayout firstConstraintLayout,
      @NonNull ConstraintLayout secondConstraintLayout, @NonNull TabLayout tabLayout,
      @NonNull TextView indicatorTextView, @NonNull VideoUiLayout videoUiLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.firstImageView = firstImageView;
    this.etSendContent = editText;
    this.keyboardLayout = keyboardLayout;
    // linearLayout receives the argument named contentLayout, and secondTextView below receives
    // indicatorTextView.
    this.linearLayout = contentLayout;
    this.secondImageView = secondImageView;
    this.tabLayout = tabLayout;
    this.secondTextView = indicatorTextView;
    this.textView = textView;
    this.videoUiLayout = videoUiLayout;
    // contentView holds the view bound as mask.
    this.contentView = mask;
    this.vpJaltaRa = viewPager;
    this.flInputLayout = secondConstraintLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEveydayCoursePortraitUiBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null as the parent means the root's layout_ attributes are not applied; the caller
    // sets layout params when attaching getRoot().
    return bind(inflater.inflate(R.layout.fragment_eveyday_course_portrait_ui, null, false));
  }

  @NonNull
  public static FragmentEveydayCoursePortraitUiBinding bind(@NonNull View rootView) {
    int id;
    // Left at the first required view that is missing, with its id still in "id".
    missingId: {
      id = 2131230857;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131230877;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = 2131230973;
      // findViewById is generic, so a view of another class under this id fails with
      // ClassCastException at this assignment instead of reaching the null check.
      EditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = 2131230990;
      KeyboardLayout keyboardLayout = rootView.findViewById(id);
      if (keyboardLayout == null) {
        break missingId;
      }

      id = 2131231032;
      // The mask is looked up as a plain View, so any view class under this id satisfies the
      // lookup.
      View mask = rootView.findViewById(id);
      if (mask == null) {
        break missingId;
      }

      id = 2131231094;
      ImageView firstImageView = rootView.findViewById(id);
      if (firstImageView == null) {
        break missingId;
      }

      id = 2131231122;
      ImageView secondImageView = rootView.findViewById(id);
      if (secondImageView == null) {
        break missingId;
      }

      id = 2131231160;
      ConstraintLayout firstConstraintLayout = rootView.findViewById(id);
      if (firstConstraintLayout == null) {
        break missingId;
      }

      id = 2131231162;
      // The second inner layout becomes flInputLayout; swapping these two lookups would expose the
      // other ConstraintLayout under that name without any error.
      ConstraintLayout secondConstraintLayout = rootView.findViewById(id);
      if (secondConstraintLayout == null) {
        break missingId;
      }

      id = 2131231432;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = 2131231523;
      TextView indicatorTextView = rootView.findViewById(id);
      if (indicatorTextView == null) {
        break missingId;
      }

      id = 2131231715;
      VideoUiLayout videoUiLayout = rootView.findViewById(id);
      if (videoUiLayout == null) {
        break missingId;
      }

      id = 2131231720;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all thirteen
      // lookups have passed.
      return new FragmentEveydayCoursePortraitUiBinding((ConstraintLayout) rootView, contentLayout,
          textView, editText, keyboardLayout, mask, firstImageView, secondImageView,
          firstConstraintLayout, secondConstraintLayout, tabLayout, indicatorTextView,
          videoUiLayout, viewPager);
    }
    // getResourceName gives the package-qualified name of the id; if the resources do not know
    // that id, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

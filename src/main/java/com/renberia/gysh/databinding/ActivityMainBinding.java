/*
 * Binds activity_main to typed fields: a ConstraintLayout root with the Lottie animation, the
 * LinearLayout of the living badge, the MainTabLayout and the ViewPager2 of pages. bind looks up
 * these four in declared order and returns a binding only when all exist; otherwise it throws
 * NullPointerException naming the first missing id. inflate makes the layout without a parent and
 * passes its root to bind.
 */
package com.renberia.gysh.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.renberia.gysh.R;
import com.renberia.gysh.widget.MainTabLayout;

/**
 * Holds the views of activity_main: the tab pages, the bottom tab bar and the living badge above it.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView livingAnimation;

  @NonNull
  public final LinearLayout llLivingBadge;

  @NonNull
  public final MainTabLayout tabLayout;

  @NonNull
  public final ViewPager2 vpContent;

  public ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView livingAnimation, @NonNull LinearLayout llLivingBadge,
      @NonNull MainTabLayout tabLayout, @NonNull ViewPager2 vpContent) {
    this.rootView = rootView;
    this.livingAnimation = livingAnimation;
    this.llLivingBadge = llLivingBadge;
    this.tabLayout = tabLayout;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes stay unapplied until the root is
    // attached.
    return bind(inflater.inflate(R.layout.activity_main, null, false));
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. The throw after the block reads it, so each assignment must
    // come before its findViewById.
    int id;
    missingId: {
      id = R.id.living_animation;
      LottieAnimationView livingAnimation = rootView.findViewById(id);
      if (livingAnimation == null) {
        break missingId;
      }

      id = R.id.ll_living_badge;
      LinearLayout llLivingBadge = rootView.findViewById(id);
      if (llLivingBadge == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      MainTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager2 vpContent = rootView.findViewById(id);
      if (vpContent == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, and any other root class throws ClassCastException
      // here.
      return new ActivityMainBinding((ConstraintLayout) rootView, livingAnimation, llLivingBadge,
          tabLayout, vpContent);
    }
    // Turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

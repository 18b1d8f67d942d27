/*
 * Binds the home tab layout rooted at a ConstraintLayout: an AppBarLayout, a SmartRefreshLayout, a
 * ViewPager2, an image, a background view and a count label. inflate builds the tree with no
 * parent, and bind finds eight children by id, stopping at the first missing one. The constructor
 * keeps six of them and copies four into second fields, so each of those views is reachable under
 * two names that share one instance.
 */
package com.renberia.gysh.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.renberia.gysh.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final View contentView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final ViewPager2 viewPager;

  // The names the home tab reads: the same views as above, named after their roles.
  @NonNull
  public final ImageView ivScrollTop;

  @NonNull
  public final View viewTopBg;

  @NonNull
  public final AppCompatTextView tvSubmitWorkCount;

  @NonNull
  public final ViewPager2 vpWork;

  public FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatImageView backImage,
      @NonNull ImageView avatarImage, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull AppCompatTextView nameTextView, @NonNull AppCompatTextView textView,
      @NonNull View contentView, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    // imageView takes the argument named avatarImage and tv1 takes textView; the
    // AppCompatImageView and the first AppCompatTextView argument are not kept.
    this.imageView = avatarImage;
    this.refreshLayout = refreshLayout;
    this.tv1 = textView;
    this.contentView = contentView;
    this.viewPager = viewPager;
    // These copies read fields set above, so they must follow those assignments; the compiler
    // rejects reading a blank final field before it is definitely assigned.
    this.ivScrollTop = this.imageView;
    this.viewTopBg = this.contentView;
    this.tvSubmitWorkCount = this.tv1;
    this.vpWork = this.viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_home, null, false));
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // Left at the first required view that is missing, with its id still in "id".
    missingId: {
      id = 2131230813;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = 2131231105;
      // The back image must be present for binding to pass, but it has no field of its own.
      AppCompatImageView backImage = rootView.findViewById(id);
      if (backImage == null) {
        break missingId;
      }

      id = 2131231120;
      ImageView avatarImage = rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }

      id = 2131231327;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // This AppCompatTextView is likewise required and then dropped by the constructor;
      // tvSubmitWorkCount comes from the next lookup.
      id = 2131231544;
      AppCompatTextView nameTextView = rootView.findViewById(id);
      if (nameTextView == null) {
        break missingId;
      }

      id = 2131231617;
      AppCompatTextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = 2131231707;
      View contentView = rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      id = 2131231722;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Arguments are matched by position. nameTextView and textView share a type, so swapping
      // them would compile and silently change which view tv1 exposes.
      return new FragmentHomeBinding((ConstraintLayout) rootView, appBarLayout, backImage,
          avatarImage, refreshLayout, nameTextView, textView, contentView, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

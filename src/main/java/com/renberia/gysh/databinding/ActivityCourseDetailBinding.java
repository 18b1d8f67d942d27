/*
 * Gives typed access to the course detail layout's views. inflate builds the layout without a
 * parent and hands the root to bind. bind looks up the seven child views by id one after another
 * and builds the binding only if every one is found. The first id that finds nothing ends the
 * search and is named in a NullPointerException, so a partly bound object is never returned.
 * getRoot returns the CoordinatorLayout that bind was given.
 */
package com.renberia.gysh.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.renberia.gysh.MainToolbar;
import com.renberia.gysh.R;
import com.renberia.gysh.widget.EmptyLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Course detail: the collapsing cover with its toolbar, the lesson list under pull-to-refresh and
 * the empty view.
 */
public final class ActivityCourseDetailBinding implements ViewBinding {
  public final CoordinatorLayout rootView;

  public final AppBarLayout appBar;

  public final AppCompatImageView ivCover;

  public final AppCompatImageView ivBgCover;

  public final MainToolbar toolbar;

  public final SmartRefreshLayout refreshLayout;

  public final RecyclerView rvList;

  public final EmptyLayout emptyLayout;

  public ActivityCourseDetailBinding(CoordinatorLayout rootView, AppBarLayout appBar,
      AppCompatImageView ivCover, AppCompatImageView ivBgCover, MainToolbar toolbar,
      SmartRefreshLayout refreshLayout, RecyclerView rvList, EmptyLayout emptyLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.ivCover = ivCover;
    this.ivBgCover = ivBgCover;
    this.toolbar = toolbar;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.emptyLayout = emptyLayout;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ActivityCourseDetailBinding inflate(LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root's layout_ attributes get no LayoutParams
    // until the caller adds the root to a parent.
    return bind(inflater.inflate(R.layout.activity_course_detail, null, false));
  }

  public static ActivityCourseDetailBinding bind(View rootView) {
    // Set before each lookup, so after the labeled block it still names the view that failed; e.g.
    // a layout without rv_list leaves id at R.id.rv_list.
    int id;
    // Breaks out with the id of the first required view that is missing.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      AppCompatImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_bg_cover;
      AppCompatImageView ivBgCover = rootView.findViewById(id);
      if (ivBgCover == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MainToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      EmptyLayout emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      // The root is cast, not looked up, so bind on a root that is not a CoordinatorLayout throws
      // ClassCastException even when all children are found.
      return new ActivityCourseDetailBinding((CoordinatorLayout) rootView, appBar, ivCover,
          ivBgCover, toolbar, refreshLayout, rvList, emptyLayout);
    }
    // getResourceName gives the full package:type/entry name, so the message shows which layout id
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

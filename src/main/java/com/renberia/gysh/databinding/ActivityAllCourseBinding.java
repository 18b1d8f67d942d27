/*
 * bind looks up five views from activity_all_course in order, leaving the labeled block with the
 * id of the first one that is missing, and otherwise builds the binding around the root cast to
 * ConstraintLayout. The constructor then copies the strip, the panel and the pager into alias
 * fields, so every name for one view points at the same object. inflate supplies the tree with no
 * parent.
 */
package com.renberia.gysh.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.renberia.gysh.MainToolbar;
import com.renberia.gysh.R;
import com.renberia.gysh.widget.EmptyLayout;
import com.renberia.gysh.widget.TabLayout;
import com.renberia.gysh.widget.TabsUnfoldView;

/**
 * All courses: toolbar, the subject tab strip, the unfolded tab panel, the pages and the empty
 * view. The strip, the panel and the pager are each read under several names by their callers.
 */
public final class ActivityAllCourseBinding implements ViewBinding {
  /**
   * The view handed to bind; getRoot returns it.
   */
  public final ConstraintLayout rootView;

  public final MainToolbar toolbar;

  public final TabLayout tabLayout;

  public final TabsUnfoldView tabsUnfold;

  public final ViewPager2 vpContent;

  public final EmptyLayout emptyLayout;
  /** The other names the screen and its callbacks use for these views. */
  public final TabLayout layoutTabs;
  public final TabLayout tabStrip;
  public final TabsUnfoldView tabRadios;
  public final TabsUnfoldView titleBar;
  public final ViewPager2 viewPager;

  public ActivityAllCourseBinding(ConstraintLayout rootView, MainToolbar toolbar,
      TabLayout tabLayout, TabsUnfoldView tabsUnfold, ViewPager2 vpContent,
      EmptyLayout emptyLayout) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tabLayout = tabLayout;
    this.tabsUnfold = tabsUnfold;
    this.vpContent = vpContent;
    this.emptyLayout = emptyLayout;
    // The aliases are assigned from the constructor arguments, so layoutTabs == tabStrip ==
    // tabLayout, tabRadios == titleBar == tabsUnfold and viewPager == vpContent.
    this.layoutTabs = tabLayout;
    this.tabStrip = tabLayout;
    this.tabRadios = tabsUnfold;
    this.titleBar = tabsUnfold;
    this.viewPager = vpContent;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ActivityAllCourseBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_all_course, null, false));
  }

  public static ActivityAllCourseBinding bind(View rootView) {
    // id is set before each lookup, so after a break it still holds the id just tried.
    int id;
    // Breaks out with the id of the first required view that is missing.
    missingId: {
      id = R.id.toolbar;
      MainToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Example: if tab_layout is absent, the toolbar passes, id becomes R.id.tab_layout, the
      // break skips the rest, and the message names tab_layout.
      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tabs_unfold;
      TabsUnfoldView tabsUnfold = rootView.findViewById(id);
      if (tabsUnfold == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager2 vpContent = rootView.findViewById(id);
      if (vpContent == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      EmptyLayout emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      return new ActivityAllCourseBinding((ConstraintLayout) rootView, toolbar, tabLayout,
          tabsUnfold, vpContent, emptyLayout);
    }
    // Reached only by a break; a complete tree returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

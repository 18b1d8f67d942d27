/*
 * Wraps an inflated list layout whose root is a FrameLayout, finding an EmptyLayout, a
 * SmartRefreshLayout and a RecyclerView beneath it and keeping them as final fields. inflate
 * builds the view tree with no parent and hands it to bind. bind looks the three children up by id
 * in a fixed order and fails on the first one absent. The list is exposed under two field names
 * that refer to the same RecyclerView instance.
 */
package com.renberia.gysh.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renberia.gysh.R;
import com.renberia.gysh.widget.EmptyLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentCommonListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;
  /** The name the screens use for this view. */
  @NonNull
  public final RecyclerView rvList;

  public FragmentCommonListBinding(@NonNull FrameLayout rootView,
      @NonNull EmptyLayout emptyLayout, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    // Both recyclerView and rvList point at one object, so setting an adapter or layout manager
    // through either name affects the same list.
    this.rvList = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommonListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root's layout_ attributes are not turned into
    // layout params, so the caller must supply them when it attaches getRoot().
    return bind(inflater.inflate(R.layout.fragment_common_list, null, false));
  }

  @NonNull
  public static FragmentCommonListBinding bind(@NonNull View rootView) {
    int id;
    // Left at the first required view that is missing, with its id still in "id".
    missingId: {
      id = 2131230967;
      EmptyLayout emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = 2131231327;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = 2131231344;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the layout root to be ViewBinding FrameLayout; any other root fails here with a
      // ClassCastException.
      return new FragmentCommonListBinding((FrameLayout) rootView, emptyLayout, refreshLayout,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

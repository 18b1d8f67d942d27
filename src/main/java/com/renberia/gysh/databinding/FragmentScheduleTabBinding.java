/*
 * Binds a layout holding an empty-state view, a SmartRefreshLayout and a RecyclerView. Each of the
 * three is also exposed under a second field name. bind looks the three up in order and throws,
 * naming the first missing id; inflate supplies it a freshly inflated, unattached tree.
 */
package com.renberia.gysh.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.renberia.gysh.widget.EmptyLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentScheduleTabBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final EmptyLayout emptyView;

  public final SmartRefreshLayout recyclerRefreshLayout;

  public final RecyclerView recyclerView;
  /** The names the screens use for these views. */
  public final EmptyLayout empty;
  /**
   * refreshLayout is the same SmartRefreshLayout as recyclerRefreshLayout; refresh listeners or
   * state set through either apply to one view.
   */
  public final SmartRefreshLayout refreshLayout;
  /**
   * rvList and recyclerView are one RecyclerView, so an adapter set through one is visible through
   * the other.
   */
  public final RecyclerView rvList;

  public FragmentScheduleTabBinding(ConstraintLayout rootView,
      EmptyLayout emptyView, SmartRefreshLayout recyclerRefreshLayout,
      RecyclerView recyclerView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recyclerRefreshLayout = recyclerRefreshLayout;
    this.recyclerView = recyclerView;
    // All three alias fields are copied from the parameters, so they can never point at different
    // views than their counterparts.
    this.empty = emptyView;
    this.refreshLayout = recyclerRefreshLayout;
    this.rvList = recyclerView;
  }

  // Root view of the inflated layout.
  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates without ViewBinding parent; attaching is left to the caller.
   */
  public static FragmentScheduleTabBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(2131427461, null, false));
  }

  public static FragmentScheduleTabBinding bind(View rootView) {
    int id;
    missingId: {
      // The empty view is checked first; if it is absent, the refresh layout and list are never
      // looked up.
      id = 2131230967;
      EmptyLayout emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = 2131231327;
      SmartRefreshLayout recyclerRefreshLayout = rootView.findViewById(id);
      if (recyclerRefreshLayout == null) {
        break missingId;
      }

      id = 2131231344;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after all three children are found.
      return new FragmentScheduleTabBinding((ConstraintLayout) rootView, emptyView,
          recyclerRefreshLayout, recyclerView);
    }
    // Reports the resource name of whichever lookup left id set when the block was broken.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

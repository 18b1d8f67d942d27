/*
 * Wraps a layout whose one required child is the RecyclerView at R.id.recycler_view, stored under
 * two names. bind searches the given root for it and throws naming that id when it is absent.
 * Otherwise it returns a binding whose getRoot is the view it was given.
 */
package com.renberia.gysh.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renberia.gysh.R;

public final class LayoutReviewIndicateBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final RecyclerView recyclerView;
  /** The names the screens use for these views. */
  public final RecyclerView rvReviewIndicate;

  public LayoutReviewIndicateBinding(@NonNull View rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.rvReviewIndicate = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReviewIndicateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the view that is missing.
    int id;
    missingId: {
      id = R.id.recycler_view;
      // The found view is cast to RecyclerView on assignment, so a different view class under this
      // id fails with ClassCastException.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new LayoutReviewIndicateBinding(rootView, recyclerView);
    }
    // Only one lookup exists, so the message always names R.id.recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

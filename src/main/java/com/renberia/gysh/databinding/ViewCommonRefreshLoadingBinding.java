/*
 * Binds an existing view tree that must contain a ProgressBar with id progressBar. bind throws
 * naming that id when the search fails, and the binding holds the root as a plain View.
 */
package com.renberia.gysh.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ProgressBar;

import com.renberia.gysh.R;

/** A view binding. */
public final class ViewCommonRefreshLoadingBinding implements ViewBinding {
  public final View rootView;

  public ViewCommonRefreshLoadingBinding(View rootView, ProgressBar progressBar) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ViewCommonRefreshLoadingBinding bind(View rootView) {
    int id;
    // Breaks out with the id of the first required view that is missing.
    missingId: {
      id = R.id.progressBar;
      // findViewById searches the root itself and all its descendants, so the bar may sit at any
      // depth.
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      return new ViewCommonRefreshLoadingBinding(rootView, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

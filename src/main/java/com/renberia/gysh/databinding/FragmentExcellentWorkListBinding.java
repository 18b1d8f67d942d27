/*
 * Binds a layout whose root is itself the RecyclerView, so rootView, recyclerView and rvList are
 * all one object. bind does no id lookup: it only rejects a null root and casts it.
 */
package com.renberia.gysh.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renberia.gysh.R;

public final class FragmentExcellentWorkListBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /** The name ExcellentWorkFragment reads: the same list. */
  @NonNull
  public final RecyclerView rvList;

  public FragmentExcellentWorkListBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.rvList = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExcellentWorkListBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_excellent_work_list, null, false));
  }

  @NonNull
  public static FragmentExcellentWorkListBinding bind(@NonNull View rootView) {
    // Reached only when a caller passes null despite the NonNull annotation; the message is the
    // parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new FragmentExcellentWorkListBinding((RecyclerView) rootView, recyclerView);
  }
}

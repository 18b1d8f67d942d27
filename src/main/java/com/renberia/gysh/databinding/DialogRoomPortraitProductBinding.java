/*
 * Holds the views of the dialog_room_portrait_product layout: inflate makes the tree without a
 * parent, and bind pulls the product list and the text view out of it, throwing when either id is
 * absent.
 */
package com.renberia.gysh.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renberia.gysh.R;

public final class DialogRoomPortraitProductBinding implements ViewBinding {

  public final LinearLayout rootView;

  public final RecyclerView recyclerView;

  public final TextView textView;

  public DialogRoomPortraitProductBinding(LinearLayout rootView,
      RecyclerView recyclerView, TextView textView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.textView = textView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static DialogRoomPortraitProductBinding inflate(LayoutInflater inflater) {
    // The tree is returned unattached, so getRoot() must be added to a dialog or container by the
    // caller.
    return bind(inflater.inflate(R.layout.dialog_room_portrait_product, null, false));
  }

  public static DialogRoomPortraitProductBinding bind(View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.recycler_view_product;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        // Breaking here leaves id set to the list's id, so the thrown message names the list and
        // the text view is never looked up.
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      return new DialogRoomPortraitProductBinding((LinearLayout) rootView, recyclerView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the tag selection layout and exposes its button, its list and its toolbar. bind requires
 * five children by id, two text views among them, and throws with the name of the first one
 * absent. inflate supplies a tree inflated without a parent.
 */
package com.renberia.gysh.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.renberia.gysh.MainToolbar;

public final class ActivitySelectTagsBinding implements ViewBinding {
   public final ConstraintLayout rootView;
   public final AppCompatButton button;
   public final RecyclerView recyclerView;
   public final MainToolbar toolbar;

   /**
    * The two text view arguments go into no field, so code that needs them has to look them up
    * again on getRoot().
    */
   public ActivitySelectTagsBinding(ConstraintLayout rootView, AppCompatButton button, RecyclerView recyclerView, MainToolbar toolbar, AppCompatTextView firstText, AppCompatTextView secondText) {
      this.rootView = rootView;
      this.button = button;
      this.recyclerView = recyclerView;
      this.toolbar = toolbar;
   }

   /**
    * If the button, the list and the toolbar are found but the first text view is missing, id ends
    * at that text view's id and the message names it. Both texts are still required, even though
    * the binding does not expose them.
    */
   public static ActivitySelectTagsBinding bind(View view) {
      // id of the view currently looked up, reported when it is missing
      int id = 2131230859;
      AppCompatButton button = view.findViewById(2131230859);
      if (button != null) {
         id = 2131231344;
         RecyclerView recyclerView = view.findViewById(2131231344);
         if (recyclerView != null) {
            id = 2131231471;
            MainToolbar toolbar = view.findViewById(2131231471);
            if (toolbar != null) {
               id = 2131231505;
               AppCompatTextView firstText = view.findViewById(2131231505);
               if (firstText != null) {
                  id = 2131231606;
                  AppCompatTextView secondText = view.findViewById(2131231606);
                  if (secondText != null) {
                     // The root is cast to ConstraintLayout only after all five children are
                     // found.
                     return new ActivitySelectTagsBinding((ConstraintLayout)view, button, recyclerView, toolbar, firstText, secondText);
                  }
               }
            }
         }
      }

      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public static ActivitySelectTagsBinding inflate(LayoutInflater inflater) {
      // The root comes back detached, because no parent is passed and attachToRoot is false.
      return bind(inflater.inflate(2131427384, null, false));
   }

   @Override
   public View getRoot() {
      return this.rootView;
   }
}

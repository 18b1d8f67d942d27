/*
 * Wraps the inflated homework screen and gives typed, final references to its empty-state layout,
 * a linear container, the tab strip, the toolbar and the pager. inflate builds the view tree with
 * no parent and passes it to bind. bind looks up each child by id in a fixed order, then either
 * builds the binding or throws, naming the first view it could not find. Callers use getRoot() as
 * the content view and reach the children through the fields, two of which are second names for
 * objects already held by other fields.
 */
package com.renberia.gysh.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.renberia.gysh.MainToolbar;
import com.renberia.gysh.widget.EmptyLayout;
import com.renberia.gysh.widget.TabLayout;

public final class ActivityMyHomeworkBinding implements ViewBinding {
   public final ConstraintLayout rootView;
   public final EmptyLayout emptyLayout;
   public final LinearLayoutCompat linearLayout;
   public final TabLayout tabLayout;
   public final MainToolbar toolbar;
   public final ViewPager2 viewPager;
   /** The names the screen uses for the empty layout and the pager. */
   public final EmptyLayout empty;
   public final ViewPager2 vpContent;

   /**
    * Each argument is stored once, and the empty layout and the pager are stored twice, so
    * binding.empty and binding.emptyLayout are the same object, and so are vpContent and
    * viewPager. The arguments are expected to be non-null, and bind only calls this after every
    * lookup has succeeded.
    */
   public ActivityMyHomeworkBinding(ConstraintLayout rootView, EmptyLayout emptyLayout, LinearLayoutCompat linearLayout, TabLayout tabLayout, MainToolbar toolbar, ViewPager2 viewPager) {
      this.rootView = rootView;
      this.emptyLayout = emptyLayout;
      this.linearLayout = linearLayout;
      this.tabLayout = tabLayout;
      this.toolbar = toolbar;
      this.viewPager = viewPager;
      this.empty = emptyLayout;
      this.vpContent = viewPager;
   }

   /**
    * The lookups are nested, so each one runs only after the one before it found its view. id is
    * set before each lookup, so if the empty layout and the linear layout exist but the tab layout
    * does not, id is left at the tab layout's id and the error names that resource.
    */
   public static ActivityMyHomeworkBinding bind(View view) {
      // id of the view currently looked up, reported when it is missing
      int id = 2131230967;
      // findViewById is generic, so the typed assignment casts the result: a view of another class
      // at this id throws ClassCastException instead of returning null.
      EmptyLayout emptyLayout = view.findViewById(2131230967);
      if (emptyLayout != null) {
         id = 2131231210;
         LinearLayoutCompat linearLayout = view.findViewById(2131231210);
         if (linearLayout != null) {
            id = 2131231434;
            TabLayout tabLayout = view.findViewById(2131231434);
            if (tabLayout != null) {
               id = 2131231471;
               MainToolbar toolbar = view.findViewById(2131231471);
               if (toolbar != null) {
                  id = 2131231718;
                  ViewPager2 viewPager = view.findViewById(2131231718);
                  if (viewPager != null) {
                     // The root is cast without ViewBinding check, so a layout whose root is not a
                     // ConstraintLayout fails here with a ClassCastException rather than the
                     // missing-view error.
                     return new ActivityMyHomeworkBinding((ConstraintLayout)view, emptyLayout, linearLayout, tabLayout, toolbar, viewPager);
                  }
               }
            }
         }
      }

      // This is reached whenever any level of the nesting fails. getResourceName turns the failing
      // id into its full resource name for the message.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public static ActivityMyHomeworkBinding inflate(LayoutInflater inflater) {
      // Inflating with a null parent and attachToRoot false leaves the root detached, and any
      // layout_ attributes on the XML root are not applied; the caller must attach getRoot()
      // itself.
      return bind(inflater.inflate(2131427376, null, false));
   }

   @Override
   public View getRoot() {
      return this.rootView;
   }
}

/*
 * Binds the photo viewer layout: an image, a toolbar, a counter text and a pager, with the text
 * also exposed under a second field name. inflate creates the tree without a parent and hands it
 * to bind. bind requires all four children by id and throws with the name of the first one
 * missing.
 */
package com.renberia.gysh.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.renberia.gysh.MainToolbar;

public final class ActivityPhotoviewBinding implements ViewBinding {
   public final ConstraintLayout rootView;
   public final AppCompatImageView imageView;
   public final MainToolbar toolbar;
   public final AppCompatTextView textView;
   public final ViewPager2 viewPager;
   /** The names the screens use for these views. */
   public final AppCompatTextView tvNumCount;

   /**
    * The counter text goes into both textView and tvNumCount, so the two names always point at the
    * same view.
    */
   public ActivityPhotoviewBinding(ConstraintLayout rootView, AppCompatImageView imageView, MainToolbar toolbar, AppCompatTextView textView, ViewPager2 viewPager) {
      this.rootView = rootView;
      this.imageView = imageView;
      this.toolbar = toolbar;
      this.textView = textView;
      this.viewPager = viewPager;
      this.tvNumCount = textView;
   }

   /**
    * The lookup order is image, toolbar, text, then pager. If the image is found but the toolbar
    * is absent, the nesting stops with id at the toolbar's id, and the thrown message carries that
    * resource name.
    */
   public static ActivityPhotoviewBinding bind(View view) {
      // id of the view currently looked up, reported when it is missing
      int id = 2131231119;
      AppCompatImageView imageView = view.findViewById(2131231119);
      if (imageView != null) {
         id = 2131231471;
         MainToolbar toolbar = view.findViewById(2131231471);
         if (toolbar != null) {
            id = 2131231580;
            AppCompatTextView textView = view.findViewById(2131231580);
            if (textView != null) {
               id = 2131231718;
               ViewPager2 viewPager = view.findViewById(2131231718);
               if (viewPager != null) {
                  // The root is cast without ViewBinding check; a root of another type throws
                  // ClassCastException instead of the missing-view error.
                  return new ActivityPhotoviewBinding((ConstraintLayout)view, imageView, toolbar, textView, viewPager);
               }
            }
         }
      }

      // An id that the resources do not know would make getResourceName throw
      // Resources.NotFoundException before the NullPointerException is built.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public static ActivityPhotoviewBinding inflate(LayoutInflater inflater) {
      // The parent is null and attachToRoot is false, so the root stays detached until the caller
      // adds getRoot() somewhere.
      return bind(inflater.inflate(2131427379, null, false));
   }

   @Override
   public View getRoot() {
      return this.rootView;
   }
}

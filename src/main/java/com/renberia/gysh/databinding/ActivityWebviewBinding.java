/*
 * Binds the web page screen: a toolbar and a WebView under a ConstraintLayout root. inflate
 * creates the tree without a parent, and bind requires both children, throwing with the name of
 * whichever is missing first.
 */
package com.renberia.gysh.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.renberia.gysh.MainToolbar;

public final class ActivityWebviewBinding implements ViewBinding {
   public final ConstraintLayout rootView;
   public final MainToolbar toolbar;
   public final WebView webView;

   public ActivityWebviewBinding(ConstraintLayout rootView, MainToolbar toolbar, WebView webView) {
      this.rootView = rootView;
      this.toolbar = toolbar;
      this.webView = webView;
   }

   /**
    * The toolbar is checked before the web view, so if both are absent the message names only the
    * toolbar's id.
    */
   public static ActivityWebviewBinding bind(View view) {
      // id of the view currently looked up, reported when it is missing
      int id = 2131231471;
      MainToolbar toolbar = view.findViewById(2131231471);
      if (toolbar != null) {
         id = 2131231725;
         WebView webView = view.findViewById(2131231725);
         if (webView != null) {
            // The root is cast without ViewBinding check; a non-ConstraintLayout root throws
            // ClassCastException.
            return new ActivityWebviewBinding((ConstraintLayout)view, toolbar, webView);
         }
      }

      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public static ActivityWebviewBinding inflate(LayoutInflater inflater) {
      // No parent is passed and attachToRoot is false, so the caller attaches getRoot() itself.
      return bind(inflater.inflate(2131427387, null, false));
   }

   @Override
   public View getRoot() {
      return this.rootView;
   }
}

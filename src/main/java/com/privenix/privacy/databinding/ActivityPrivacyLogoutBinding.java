/*
 * Pairs the toolbar with web_container, a FrameLayout holder, from activity_privacy_logout; bind
 * checks the toolbar first, then the container, and casts the root to LinearLayout.
 */
package com.privenix.privacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import com.privenix.privacy.view.PrivacyToolbar;

import androidx.viewbinding.ViewBinding;

import com.privenix.privacy.R;

/**
 * Views of activity_privacy_logout.xml; bind throws when one of them is missing.
 */
public final class ActivityPrivacyLogoutBinding implements ViewBinding {
   public final LinearLayout rootView;
   public final PrivacyToolbar toolbar;
   public final FrameLayout webContainer;

   public ActivityPrivacyLogoutBinding(LinearLayout rootView, PrivacyToolbar toolbar, FrameLayout webContainer) {
      this.rootView = rootView;
      this.toolbar = toolbar;
      this.webContainer = webContainer;
   }

   /**
    * Only the first absent view is named: with both missing, the error names toolbar.
    */
   public static ActivityPrivacyLogoutBinding bind(View view) {
      PrivacyToolbar toolbar = view.findViewById(R.id.toolbar);
      if (toolbar == null) throw missing(view, R.id.toolbar);
      FrameLayout webContainer = view.findViewById(R.id.web_container);
      if (webContainer == null) throw missing(view, R.id.web_container);
      return new ActivityPrivacyLogoutBinding((LinearLayout) view, toolbar, webContainer);
   }

   private static NullPointerException missing(View view, int id) {
      // The message uses the full resource name, with its package and id type, rather than the raw
      // int.
      return new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
   }

   public static ActivityPrivacyLogoutBinding inflate(LayoutInflater inflater) {
      // Inflated without a parent, so no layout params come from a container until the caller adds
      // the root.
      return bind(inflater.inflate(R.layout.activity_privacy_logout, null, false));
   }

   @Override
   public View getRoot() {
      return this.rootView;
   }
}

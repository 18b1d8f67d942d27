/*
 * inflate creates activity_permission_detail with no parent and passes it to bind, which finds the
 * toolbar and three text views by id in a fixed order and returns them with the root. getRoot
 * hands back that root for setContentView or for adding to a container, and missing turns an id
 * into the exception text.
 */
package com.privenix.privacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.privenix.privacy.view.PrivacyToolbar;

import androidx.viewbinding.ViewBinding;

import com.privenix.privacy.R;

/**
 * Views of activity_permission_detail.xml; bind throws when one of them is missing.
 */
public final class ActivityPermissionDetailBinding implements ViewBinding {
   /**
    * The inflated root itself, cast to LinearLayout in bind; a root of another type makes that
    * cast throw ClassCastException.
    */
   public final LinearLayout rootView;
   public final PrivacyToolbar toolbar;
   public final TextView tvPermissionQuestion;
   public final TextView tvPermissionDescription;
   public final TextView tvOpenSettings;

   public ActivityPermissionDetailBinding(LinearLayout rootView, PrivacyToolbar toolbar, TextView tvPermissionQuestion, TextView tvPermissionDescription, TextView tvOpenSettings) {
      this.rootView = rootView;
      this.toolbar = toolbar;
      this.tvPermissionQuestion = tvPermissionQuestion;
      this.tvPermissionDescription = tvPermissionDescription;
      this.tvOpenSettings = tvOpenSettings;
   }

   /**
    * Checks run in field order and stop at the first null, so only the first missing view is
    * reported; findViewById also matches the root itself.
    */
   public static ActivityPermissionDetailBinding bind(View view) {
      PrivacyToolbar toolbar = view.findViewById(R.id.toolbar);
      if (toolbar == null) throw missing(view, R.id.toolbar);
      TextView tvPermissionQuestion = view.findViewById(R.id.tv_permission_question);
      if (tvPermissionQuestion == null) throw missing(view, R.id.tv_permission_question);
      TextView tvPermissionDescription = view.findViewById(R.id.tv_permission_description);
      if (tvPermissionDescription == null) throw missing(view, R.id.tv_permission_description);
      TextView tvOpenSettings = view.findViewById(R.id.tv_open_settings);
      if (tvOpenSettings == null) throw missing(view, R.id.tv_open_settings);
      return new ActivityPermissionDetailBinding((LinearLayout) view, toolbar, tvPermissionQuestion, tvPermissionDescription, tvOpenSettings);
   }

   private static NullPointerException missing(View view, int id) {
      // getResourceName gives the full package:type/entry name, so a missing toolbar reports a
      // name ending in id/toolbar.
      return new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
   }

   public static ActivityPermissionDetailBinding inflate(LayoutInflater inflater) {
      // With no parent, the root's layout_ attributes in the XML are not turned into layout params
      // here; the caller attaches the root itself.
      return bind(inflater.inflate(R.layout.activity_permission_detail, null, false));
   }

   @Override
   public View getRoot() {
      return this.rootView;
   }
}

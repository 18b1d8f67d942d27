/*
 * bind collects the toolbar, the permission RecyclerView, the custom-recommend row with its switch
 * and the logout text from an inflated activity_permission_list, and wraps them with the root;
 * inflate supplies that tree without a parent. The first lookup that fails ends binding with a
 * NullPointerException built by missing, and nothing is returned.
 */
package com.privenix.privacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import com.privenix.privacy.view.PrivacyToolbar;

import androidx.viewbinding.ViewBinding;

import com.privenix.privacy.R;

/**
 * Views of activity_permission_list.xml; bind throws when one of them is missing.
 */
public final class ActivityPermissionListBinding implements ViewBinding {
   /**
    * bind casts the view it is given to LinearLayout, so a tree with another root type fails
    * there, after all lookups have passed.
    */
   public final LinearLayout rootView;
   public final PrivacyToolbar toolbar;
   public final RecyclerView rvPermission;
   /**
    * llCustomRecommend and switchCustomRecommend are separate lookups from the root; each must be
    * present, and binding does not check that the switch sits inside the row.
    */
   public final LinearLayout llCustomRecommend;
   public final SwitchCompat switchCustomRecommend;
   public final TextView tvLogout;

   public ActivityPermissionListBinding(LinearLayout rootView, PrivacyToolbar toolbar, RecyclerView rvPermission, LinearLayout llCustomRecommend, SwitchCompat switchCustomRecommend, TextView tvLogout) {
      this.rootView = rootView;
      this.toolbar = toolbar;
      this.rvPermission = rvPermission;
      this.llCustomRecommend = llCustomRecommend;
      this.switchCustomRecommend = switchCustomRecommend;
      this.tvLogout = tvLogout;
   }

   /**
    * Example: if rv_permission is absent, the toolbar lookup passes, the next check throws naming
    * rv_permission, and ll_custom_recommend is never looked up.
    */
   public static ActivityPermissionListBinding bind(View view) {
      PrivacyToolbar toolbar = view.findViewById(R.id.toolbar);
      if (toolbar == null) throw missing(view, R.id.toolbar);
      RecyclerView rvPermission = view.findViewById(R.id.rv_permission);
      if (rvPermission == null) throw missing(view, R.id.rv_permission);
      LinearLayout llCustomRecommend = view.findViewById(R.id.ll_custom_recommend);
      if (llCustomRecommend == null) throw missing(view, R.id.ll_custom_recommend);
      SwitchCompat switchCustomRecommend = view.findViewById(R.id.switch_custom_recommend);
      if (switchCustomRecommend == null) throw missing(view, R.id.switch_custom_recommend);
      TextView tvLogout = view.findViewById(R.id.tv_logout);
      if (tvLogout == null) throw missing(view, R.id.tv_logout);
      return new ActivityPermissionListBinding((LinearLayout) view, toolbar, rvPermission, llCustomRecommend, switchCustomRecommend, tvLogout);
   }

   private static NullPointerException missing(View view, int id) {
      return new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
   }

   public static ActivityPermissionListBinding inflate(LayoutInflater inflater) {
      // attachToRoot is false and there is no parent, so the returned root is detached and still
      // needs one.
      return bind(inflater.inflate(R.layout.activity_permission_list, null, false));
   }

   @Override
   public View getRoot() {
      return this.rootView;
   }
}

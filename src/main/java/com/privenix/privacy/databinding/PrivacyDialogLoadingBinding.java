/*
 * Binds privacy_dialog_loading, whose only required child is tv_load_tips; inflate creates the
 * layout detached and bind wraps it with its root.
 */
package com.privenix.privacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.privenix.privacy.R;

/**
 * Views of privacy_dialog_loading.xml; bind throws when one of them is missing.
 */
public final class PrivacyDialogLoadingBinding implements ViewBinding {
   public final LinearLayout rootView;
   /**
    * The same instance bind found, so changes made through it change the inflated layout.
    */
   public final TextView tvLoadTips;

   public PrivacyDialogLoadingBinding(LinearLayout rootView, TextView tvLoadTips) {
      this.rootView = rootView;
      this.tvLoadTips = tvLoadTips;
   }

   public static PrivacyDialogLoadingBinding bind(View view) {
      // A root without tv_load_tips throws here, before the LinearLayout cast is tried.
      TextView tvLoadTips = view.findViewById(R.id.tv_load_tips);
      if (tvLoadTips == null) throw missing(view, R.id.tv_load_tips);
      return new PrivacyDialogLoadingBinding((LinearLayout) view, tvLoadTips);
   }

   private static NullPointerException missing(View view, int id) {
      return new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
   }

   public static PrivacyDialogLoadingBinding inflate(LayoutInflater inflater) {
      return bind(inflater.inflate(R.layout.privacy_dialog_loading, null, false));
   }

   @Override
   public View getRoot() {
      return this.rootView;
   }
}

/*
 * Binds the agreement row: a LinearLayout holding a checkbox and two text views. It is used either
 * alone through inflate or, as the phone and password page bindings do, by calling bind on an
 * included view already found in a larger layout; bind fails with the first absent child's
 * resource name.
 */
package hx.account.databinding;

import android.view.LayoutInflater;
import android.view.View;

import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import hx.account.R;

/**
 * The privacy row of the login pages: the agree box and the two protocol links.
 */
public final class AccountLayoutPrivacyBinding implements ViewBinding {
   /**
    * bind casts whatever view it is given to LinearLayout, so an include bound through it must
    * have a LinearLayout at its top.
    */
   public final LinearLayout rootView;
   public final CheckBox cbAgree;
   public final TextView tvPrivacy;
   public final TextView tvServiceProtocol;

   public AccountLayoutPrivacyBinding(LinearLayout rootView, CheckBox cbAgree, TextView tvPrivacy, TextView tvServiceProtocol) {
      this.rootView = rootView;
      this.cbAgree = cbAgree;
      this.tvPrivacy = tvPrivacy;
      this.tvServiceProtocol = tvServiceProtocol;
   }

   /** Looks up each view in turn; a missing one is reported by its id. */
   public static AccountLayoutPrivacyBinding bind(View view) {
      // Order is cb_agree, tv_privacy, tv_service_protocol; the first null one is named and the
      // rest are skipped.
      int id = R.id.cb_agree;
      CheckBox cbAgree = view.findViewById(id);
      if (cbAgree != null) {
         id = R.id.tv_privacy;
         TextView tvPrivacy = view.findViewById(id);
         if (tvPrivacy != null) {
            id = R.id.tv_service_protocol;
            TextView tvServiceProtocol = view.findViewById(id);
            if (tvServiceProtocol != null) {
               return new AccountLayoutPrivacyBinding((LinearLayout) view, cbAgree, tvPrivacy, tvServiceProtocol);
            }
         }
      }
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
   }

   public static AccountLayoutPrivacyBinding inflate(LayoutInflater inflater) {
      // Detached inflation; the caller attaches getRoot and supplies the layout parameters.
      return bind(inflater.inflate(R.layout.account_layout_privacy, null, false));
   }

   @Override
   public View getRoot() {
      return this.rootView;
   }
}

/*
 * Holds the seven views of the account_fragment_bind_phone layout as final fields, so screen code
 * reaches them without its own lookups. inflate builds the view tree with no parent and passes it
 * to bind, which finds every view by id and throws if any is absent; getRoot then gives back the
 * root for the caller to install as the page's content.
 */
package hx.account.databinding;

import android.view.LayoutInflater;
import android.view.View;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatEditText;

import androidx.viewbinding.ViewBinding;

import hx.account.R;

/**
 * The page binding a phone number to a WeChat login.
 */
public final class AccountFragmentBindPhoneBinding implements ViewBinding {
   /**
    * The layout's root; bind casts the view it is given to LinearLayout, so a root of another type
    * fails with a ClassCastException instead of the missing-view error.
    */
   public final LinearLayout rootView;
   public final ImageView btnBack;
   public final AppCompatEditText etPhoneInput;
   public final ImageView ivClear;
   public final AppCompatEditText etVcInput;
   public final TextView tvRetry;
   public final Button btnSubmit;

   public AccountFragmentBindPhoneBinding(LinearLayout rootView, ImageView btnBack, AppCompatEditText etPhoneInput, ImageView ivClear, AppCompatEditText etVcInput, TextView tvRetry, Button btnSubmit) {
      this.rootView = rootView;
      this.btnBack = btnBack;
      this.etPhoneInput = etPhoneInput;
      this.ivClear = ivClear;
      this.etVcInput = etVcInput;
      this.tvRetry = tvRetry;
      this.btnSubmit = btnSubmit;
   }

   /** Looks up each view in turn; a missing one is reported by its id. */
   public static AccountFragmentBindPhoneBinding bind(View view) {
      // id is reassigned before each lookup, so when one returns null the exception below names
      // exactly that view; views after it are never looked up.
      int id = R.id.btn_back;
      ImageView btnBack = view.findViewById(id);
      if (btnBack != null) {
         id = R.id.et_phone_input;
         AppCompatEditText etPhoneInput = view.findViewById(id);
         if (etPhoneInput != null) {
            id = R.id.iv_clear;
            ImageView ivClear = view.findViewById(id);
            if (ivClear != null) {
               id = R.id.et_vc_input;
               AppCompatEditText etVcInput = view.findViewById(id);
               if (etVcInput != null) {
                  id = R.id.tv_retry;
                  TextView tvRetry = view.findViewById(id);
                  if (tvRetry != null) {
                     id = R.id.btn_submit;
                     Button btnSubmit = view.findViewById(id);
                     if (btnSubmit != null) {
                        // Reached only when all six lookups succeeded, so a binding never holds a
                        // null view.
                        return new AccountFragmentBindPhoneBinding((LinearLayout) view, btnBack, etPhoneInput, ivClear, etVcInput, tvRetry, btnSubmit);
                     }
                  }
               }
            }
         }
      }
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
   }

   public static AccountFragmentBindPhoneBinding inflate(LayoutInflater inflater) {
      // With a null parent and attachToRoot false the tree is attached nowhere and the root's
      // layout_ attributes have no parent to apply them; the caller attaches getRoot itself.
      return bind(inflater.inflate(R.layout.account_fragment_bind_phone, null, false));
   }

   @Override
   public View getRoot() {
      return this.rootView;
   }
}

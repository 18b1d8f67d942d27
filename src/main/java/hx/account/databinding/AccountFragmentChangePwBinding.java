/*
 * Gives the account_fragment_change_pw layout's root and seven child views as final fields, found
 * once instead of by each caller. inflate creates the tree detached and calls bind; bind checks
 * each view in declaration order and either returns a complete binding or throws naming the first
 * absent one. getRoot is what the owning page shows.
 */
package hx.account.databinding;

import android.view.LayoutInflater;
import android.view.View;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatEditText;

import androidx.viewbinding.ViewBinding;

import hx.account.R;

/**
 * The forgot / change password page.
 */
public final class AccountFragmentChangePwBinding implements ViewBinding {
   /**
    * bind casts the passed view to LinearLayout, so this layout's root must be one; otherwise bind
    * throws ClassCastException.
    */
   public final LinearLayout rootView;
   public final ImageView ivBack;
   public final AppCompatEditText etPhoneInput;
   public final ImageView ivClear;
   public final AppCompatEditText etVcInput;
   public final TextView tvRetry;
   public final AppCompatEditText etPwInput;
   public final TextView tvNext;

   public AccountFragmentChangePwBinding(LinearLayout rootView, ImageView ivBack, AppCompatEditText etPhoneInput, ImageView ivClear, AppCompatEditText etVcInput, TextView tvRetry, AppCompatEditText etPwInput, TextView tvNext) {
      this.rootView = rootView;
      this.ivBack = ivBack;
      this.etPhoneInput = etPhoneInput;
      this.ivClear = ivClear;
      this.etVcInput = etVcInput;
      this.tvRetry = tvRetry;
      this.etPwInput = etPwInput;
      this.tvNext = tvNext;
   }

   /** Looks up each view in turn; a missing one is reported by its id. */
   public static AccountFragmentChangePwBinding bind(View view) {
      // Lookups run iv_back, et_phone_input, iv_clear, et_vc_input, tv_retry, et_pw_input,
      // tv_next; if both et_vc_input and tv_next were absent, only et_vc_input would be reported.
      int id = R.id.iv_back;
      ImageView ivBack = view.findViewById(id);
      if (ivBack != null) {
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
                     id = R.id.et_pw_input;
                     AppCompatEditText etPwInput = view.findViewById(id);
                     if (etPwInput != null) {
                        id = R.id.tv_next;
                        TextView tvNext = view.findViewById(id);
                        if (tvNext != null) {
                           // Only built once all seven are non-null, so every field is safe to
                           // dereference.
                           return new AccountFragmentChangePwBinding((LinearLayout) view, ivBack, etPhoneInput, ivClear, etVcInput, tvRetry, etPwInput, tvNext);
                        }
                     }
                  }
               }
            }
         }
      }
      // getResourceName turns the int id into its package:type/name form for the message, and
      // itself throws Resources.NotFoundException if id is not a resource.
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
   }

   public static AccountFragmentChangePwBinding inflate(LayoutInflater inflater) {
      // Passing no parent means the root's layout_ attributes are not applied here; the result
      // must be attached by the caller.
      return bind(inflater.inflate(R.layout.account_fragment_change_pw, null, false));
   }

   @Override
   public View getRoot() {
      return this.rootView;
   }
}

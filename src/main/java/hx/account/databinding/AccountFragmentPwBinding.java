/*
 * Binds the account_fragment_pw layout: nine lookups by id plus the included agreement row wrapped
 * in an AccountLayoutPrivacyBinding. bind proceeds through the ids in a fixed order, builds the
 * nested binding as soon as its include is found, and throws at the first absent view with that
 * view's resource name. inflate produces a detached tree and binds it; getRoot returns the
 * LinearLayout root the page displays.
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
 * The password login page.
 */
public final class AccountFragmentPwBinding implements ViewBinding {
   /**
    * bind casts the given view to this type, so a root of another class throws ClassCastException
    * rather than the missing-view error.
    */
   public final LinearLayout rootView;
   public final ImageView ivBack;
   public final AppCompatEditText etPhoneInput;
   public final ImageView ivClear;
   public final AppCompatEditText etPwInput;
   public final ImageView pwMode;
   public final TextView tvNext;
   /**
    * Same binding type as AccountFragmentPhoneBinding.privacy, but the include carries the id
    * layout_protocol in this layout, so the two pages are bound from different ids.
    */
   public final AccountLayoutPrivacyBinding layoutProtocol;
   public final ImageView ivWechat;
   public final ImageView ivAli;

   public AccountFragmentPwBinding(LinearLayout rootView, ImageView ivBack, AppCompatEditText etPhoneInput, ImageView ivClear, AppCompatEditText etPwInput, ImageView pwMode, TextView tvNext, AccountLayoutPrivacyBinding layoutProtocol, ImageView ivWechat, ImageView ivAli) {
      this.rootView = rootView;
      this.ivBack = ivBack;
      this.etPhoneInput = etPhoneInput;
      this.ivClear = ivClear;
      this.etPwInput = etPwInput;
      this.pwMode = pwMode;
      this.tvNext = tvNext;
      this.layoutProtocol = layoutProtocol;
      this.ivWechat = ivWechat;
      this.ivAli = ivAli;
   }

   /** Looks up each view in turn; a missing one is reported by its id. */
   public static AccountFragmentPwBinding bind(View view) {
      // Checked in order iv_back, et_phone_input, iv_clear, et_pw_input, pw_mode, tv_next,
      // layout_protocol, iv_wechat, iv_ali; later views are not touched once one is missing.
      int id = R.id.iv_back;
      ImageView ivBack = view.findViewById(id);
      if (ivBack != null) {
         id = R.id.et_phone_input;
         AppCompatEditText etPhoneInput = view.findViewById(id);
         if (etPhoneInput != null) {
            id = R.id.iv_clear;
            ImageView ivClear = view.findViewById(id);
            if (ivClear != null) {
               id = R.id.et_pw_input;
               AppCompatEditText etPwInput = view.findViewById(id);
               if (etPwInput != null) {
                  id = R.id.pw_mode;
                  ImageView pwMode = view.findViewById(id);
                  if (pwMode != null) {
                     id = R.id.tv_next;
                     TextView tvNext = view.findViewById(id);
                     if (tvNext != null) {
                        id = R.id.layout_protocol;
                        View layoutProtocolView = view.findViewById(id);
                        if (layoutProtocolView != null) {
                           // The nested bind can throw on its own, naming one of cb_agree,
                           // tv_privacy or tv_service_protocol; iv_wechat and iv_ali are then
                           // never looked up.
                           AccountLayoutPrivacyBinding layoutProtocol = AccountLayoutPrivacyBinding.bind(layoutProtocolView);
                           id = R.id.iv_wechat;
                           ImageView ivWechat = view.findViewById(id);
                           if (ivWechat != null) {
                              id = R.id.iv_ali;
                              ImageView ivAli = view.findViewById(id);
                              if (ivAli != null) {
                                 // All ten references are non-null here, so the binding never
                                 // carries a null field.
                                 return new AccountFragmentPwBinding((LinearLayout) view, ivBack, etPhoneInput, ivClear, etPwInput, pwMode, tvNext, layoutProtocol, ivWechat, ivAli);
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      // Reached only after a failed lookup; getResourceName turns the int id into its
      // package:type/name form for the message.
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
   }

   public static AccountFragmentPwBinding inflate(LayoutInflater inflater) {
      // No parent is given, so the root's layout_ attributes are not applied until the caller
      // attaches it.
      return bind(inflater.inflate(R.layout.account_fragment_pw, null, false));
   }

   @Override
   public View getRoot() {
      return this.rootView;
   }
}

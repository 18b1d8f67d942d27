/*
 * Binds the account_fragment_phone layout: nine directly looked-up children plus a nested
 * AccountLayoutPrivacyBinding for the included agreement row. bind walks the ids in a fixed order
 * and stops at the first absent one, naming it in a NullPointerException; the privacy row is bound
 * by delegating to AccountLayoutPrivacyBinding.bind on the view found under R.id.privacy. inflate
 * creates the tree detached and binds it, and getRoot returns the LinearLayout root for the caller
 * to display.
 */
package hx.account.databinding;

import android.view.LayoutInflater;
import android.view.View;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatEditText;
import hx.account.widget.LoginEntryLayout;

import androidx.viewbinding.ViewBinding;

import hx.account.R;

/**
 * The SMS-code login page.
 */
public final class AccountFragmentPhoneBinding implements ViewBinding {
   public final LinearLayout rootView;
   public final ImageView ivBack;
   public final TextView tvTitle;
   public final AppCompatEditText etPhoneInput;
   public final ImageView ivClear;
   public final AppCompatEditText etVcInput;
   public final TextView tvRetry;
   public final Button btnSubmit;
   /**
    * A nested binding, not a view: its checkbox and links are reached as privacy.cbAgree and so
    * on, and its own root is the view found under R.id.privacy.
    */
   public final AccountLayoutPrivacyBinding privacy;
   /**
    * A custom widget; findViewById's inferred type inserts a cast at the assignment, so a view of
    * another class under login_entry fails with ClassCastException in bind.
    */
   public final LoginEntryLayout loginEntry;

   public AccountFragmentPhoneBinding(LinearLayout rootView, ImageView ivBack, TextView tvTitle, AppCompatEditText etPhoneInput, ImageView ivClear, AppCompatEditText etVcInput, TextView tvRetry, Button btnSubmit, AccountLayoutPrivacyBinding privacy, LoginEntryLayout loginEntry) {
      this.rootView = rootView;
      this.ivBack = ivBack;
      this.tvTitle = tvTitle;
      this.etPhoneInput = etPhoneInput;
      this.ivClear = ivClear;
      this.etVcInput = etVcInput;
      this.tvRetry = tvRetry;
      this.btnSubmit = btnSubmit;
      this.privacy = privacy;
      this.loginEntry = loginEntry;
   }

   /** Looks up each view in turn; a missing one is reported by its id. */
   public static AccountFragmentPhoneBinding bind(View view) {
      // Order is iv_back, tv_title, et_phone_input, iv_clear, et_vc_input, tv_retry, btn_submit,
      // privacy, login_entry; the first null one is reported.
      int id = R.id.iv_back;
      ImageView ivBack = view.findViewById(id);
      if (ivBack != null) {
         id = R.id.tv_title;
         TextView tvTitle = view.findViewById(id);
         if (tvTitle != null) {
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
                           id = R.id.privacy;
                           // Found as a plain View, then handed to the nested bind, which casts it
                           // to LinearLayout and checks its three children; if one is absent that
                           // bind throws naming the child id, before login_entry is looked up.
                           View privacyView = view.findViewById(id);
                           if (privacyView != null) {
                              AccountLayoutPrivacyBinding privacy = AccountLayoutPrivacyBinding.bind(privacyView);
                              id = R.id.login_entry;
                              LoginEntryLayout loginEntry = view.findViewById(id);
                              if (loginEntry != null) {
                                 // The cast requires this layout's root to be a LinearLayout.
                                 return new AccountFragmentPhoneBinding((LinearLayout) view, ivBack, tvTitle, etPhoneInput, ivClear, etVcInput, tvRetry, btnSubmit, privacy, loginEntry);
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
   }

   public static AccountFragmentPhoneBinding inflate(LayoutInflater inflater) {
      // Detached inflation: the root's layout_ attributes have no parent to act on until the
      // caller attaches it.
      return bind(inflater.inflate(R.layout.account_fragment_phone, null, false));
   }

   @Override
   public View getRoot() {
      return this.rootView;
   }
}

/*
 * Binds the privacy confirmation dialog layout: inside a FrameLayout root, the LinearLayout
 * dialog_root, the text tv_info and the agree and disagree TextViews. bind nests one lookup in the
 * next, so a later view is searched only after the earlier ones are found, and a single throw at
 * the end reports the id that failed. inflate builds the layout detached and passes it to bind.
 */
package hx.account.databinding;

import android.view.LayoutInflater;
import android.view.View;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import hx.account.R;

/**
 * The dialog asking to accept the privacy policy before logging in.
 */
public final class AccountDialogPrivacyConfirmBinding implements ViewBinding {
   public final FrameLayout rootView;
   public final LinearLayout dialogRoot;
   public final TextView tvInfo;
   public final TextView btnDisagree;
   public final TextView btnAgree;

   public AccountDialogPrivacyConfirmBinding(FrameLayout rootView, LinearLayout dialogRoot, TextView tvInfo, TextView btnDisagree, TextView btnAgree) {
      this.rootView = rootView;
      this.dialogRoot = dialogRoot;
      this.tvInfo = tvInfo;
      this.btnDisagree = btnDisagree;
      this.btnAgree = btnAgree;
   }

   /** Looks up each view in turn; a missing one is reported by its id. */
   public static AccountDialogPrivacyConfirmBinding bind(View view) {
      int id = R.id.dialog_root;
      LinearLayout dialogRoot = view.findViewById(id);
      if (dialogRoot != null) {
         id = R.id.tv_info;
         TextView tvInfo = view.findViewById(id);
         if (tvInfo != null) {
            id = R.id.btn_disagree;
            TextView btnDisagree = view.findViewById(id);
            if (btnDisagree != null) {
               id = R.id.btn_agree;
               TextView btnAgree = view.findViewById(id);
               if (btnAgree != null) {
                  // All four are found. The root is cast to FrameLayout, so another root class
                  // throws ClassCastException.
                  return new AccountDialogPrivacyConfirmBinding((FrameLayout) view, dialogRoot, tvInfo, btnDisagree, btnAgree);
               }
            }
         }
      }
      // Reached from any failed check. id was last set to the view that came back null, e.g.
      // btn_agree when only that one is absent.
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
   }

   public static AccountDialogPrivacyConfirmBinding inflate(LayoutInflater inflater) {
      return bind(inflater.inflate(R.layout.account_dialog_privacy_confirm, null, false));
   }

   @Override
   public View getRoot() {
      return this.rootView;
   }
}

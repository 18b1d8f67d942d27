/*
 * Binds the verification dialog layout: a FrameLayout root with the container fl_container and the
 * VerifyWebView web_view. bind returns a binding only when both are found and otherwise throws
 * NullPointerException naming the id last tried. inflate creates the layout without a parent and
 * hands it to bind.
 */
package hx.account.databinding;

import android.view.LayoutInflater;
import android.view.View;

import android.widget.FrameLayout;
import hx.account.widget.VerifyWebView;

import androidx.viewbinding.ViewBinding;

import hx.account.R;

/**
 * The human-verification dialog.
 */
public final class AccountDialogAliVerifyBinding implements ViewBinding {
   public final FrameLayout rootView;
   public final FrameLayout flContainer;
   public final VerifyWebView webView;

   public AccountDialogAliVerifyBinding(FrameLayout rootView, FrameLayout flContainer, VerifyWebView webView) {
      this.rootView = rootView;
      this.flContainer = flContainer;
      this.webView = webView;
   }

   /** Looks up each view in turn; a missing one is reported by its id. */
   public static AccountDialogAliVerifyBinding bind(View view) {
      // id always holds the last lookup, so the single throw below names whichever view was
      // missing, e.g. web_view when only the container exists.
      int id = R.id.fl_container;
      FrameLayout flContainer = view.findViewById(id);
      if (flContainer != null) {
         id = R.id.web_view;
         VerifyWebView webView = view.findViewById(id);
         if (webView != null) {
            return new AccountDialogAliVerifyBinding((FrameLayout) view, flContainer, webView);
         }
      }
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
   }

   public static AccountDialogAliVerifyBinding inflate(LayoutInflater inflater) {
      return bind(inflater.inflate(R.layout.account_dialog_ali_verify, null, false));
   }

   @Override
   public View getRoot() {
      return this.rootView;
   }
}

/*
 * bind takes the protocol dialog's view tree and returns its content column, the scroll container,
 * the protocol text and the agree and disagree buttons together with the root, here a FrameLayout.
 * inflate produces that tree without a parent. A missing view stops binding with a
 * NullPointerException whose message missing builds.
 */
package com.privenix.privacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.privenix.privacy.R;

/**
 * Views of privacy_dialog_protocol.xml; bind throws when one of them is missing.
 */
public final class PrivacyDialogProtocolBinding implements ViewBinding {
   /**
    * Unlike the privacy screen bindings, this root is cast to FrameLayout, so the layout's top
    * element must be one.
    */
   public final FrameLayout rootView;
   public final LinearLayout llDialogContent;
   /**
    * svProtocolContainer and tvProtocolContent are looked up independently from the root; the text
    * view's place inside the scroll view is not checked.
    */
   public final ScrollView svProtocolContainer;
   public final TextView tvProtocolContent;
   public final TextView tvAgree;
   public final TextView tvDisagree;

   public PrivacyDialogProtocolBinding(FrameLayout rootView, LinearLayout llDialogContent, ScrollView svProtocolContainer, TextView tvProtocolContent, TextView tvAgree, TextView tvDisagree) {
      this.rootView = rootView;
      this.llDialogContent = llDialogContent;
      this.svProtocolContainer = svProtocolContainer;
      this.tvProtocolContent = tvProtocolContent;
      this.tvAgree = tvAgree;
      this.tvDisagree = tvDisagree;
   }

   /**
    * Five lookups in this order: ll_dialog_content, sv_protocol_container, tv_protocol_content,
    * tv_agree, tv_disagree; with only tv_agree absent, the first three pass and the error names
    * tv_agree.
    */
   public static PrivacyDialogProtocolBinding bind(View view) {
      LinearLayout llDialogContent = view.findViewById(R.id.ll_dialog_content);
      if (llDialogContent == null) throw missing(view, R.id.ll_dialog_content);
      ScrollView svProtocolContainer = view.findViewById(R.id.sv_protocol_container);
      if (svProtocolContainer == null) throw missing(view, R.id.sv_protocol_container);
      TextView tvProtocolContent = view.findViewById(R.id.tv_protocol_content);
      if (tvProtocolContent == null) throw missing(view, R.id.tv_protocol_content);
      TextView tvAgree = view.findViewById(R.id.tv_agree);
      if (tvAgree == null) throw missing(view, R.id.tv_agree);
      TextView tvDisagree = view.findViewById(R.id.tv_disagree);
      if (tvDisagree == null) throw missing(view, R.id.tv_disagree);
      return new PrivacyDialogProtocolBinding((FrameLayout) view, llDialogContent, svProtocolContainer, tvProtocolContent, tvAgree, tvDisagree);
   }

   private static NullPointerException missing(View view, int id) {
      return new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
   }

   public static PrivacyDialogProtocolBinding inflate(LayoutInflater inflater) {
      return bind(inflater.inflate(R.layout.privacy_dialog_protocol, null, false));
   }

   @Override
   public View getRoot() {
      return this.rootView;
   }
}

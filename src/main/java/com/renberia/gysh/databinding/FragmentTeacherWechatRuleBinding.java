/*
 * Binds a layout whose LinearLayout root must contain an ImageView and a TextView, with only the
 * root kept as a field. bind still requires both children, so a layout missing either one throws
 * even though no field of the binding exposes them.
 */
package com.renberia.gysh.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class FragmentTeacherWechatRuleBinding implements ViewBinding {
  public final LinearLayout rootView;

  /**
   * Both children must be passed but neither is stored; after binding they can be reached only
   * through rootView.
   */
  public FragmentTeacherWechatRuleBinding(LinearLayout rootView,
      ImageView imageView, TextView ruleText) {
    this.rootView = rootView;
  }

  // Root view of the inflated layout.
  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates without ViewBinding parent; the caller attaches the root.
   */
  public static FragmentTeacherWechatRuleBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(2131427464, null, false));
  }

  public static FragmentTeacherWechatRuleBinding bind(View rootView) {
    int id;
    missingId: {
      // If this lookup fails, ruleText is never looked up and the message names this id.
      id = 2131230855;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131230875;
      TextView ruleText = rootView.findViewById(id);
      if (ruleText == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after both lookups, so a missing child is reported before a
      // wrong root type.
      return new FragmentTeacherWechatRuleBinding((LinearLayout) rootView, imageView, ruleText);
    }
    // id holds the value from the lookup that failed, which picks the resource name placed in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

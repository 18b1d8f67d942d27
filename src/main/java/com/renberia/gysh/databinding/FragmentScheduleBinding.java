/*
 * Binds a layout made of a toolbar, a title text view, a radio group holding three radio buttons,
 * and a ViewPager2. bind looks up seven children in order and throws on the first one that is
 * absent; inflate feeds it a freshly inflated, unattached tree. Three of the fields are second
 * names for other fields, so each of those views can be reached through two fields that point at
 * the same object.
 */
package com.renberia.gysh.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.renberia.gysh.MainToolbar;

public final class FragmentScheduleBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final RadioGroup tabGroup;

  public final MainToolbar toolbar;

  public final AppCompatTextView toolbarTitle;

  public final ViewPager2 viewPager;
  /** The names the screens use for these views. */
  public final RadioGroup radioGroupDate;
  /**
   * tvBadge is the same AppCompatTextView as toolbarTitle, so text or visibility set through one
   * name shows through the other.
   */
  public final AppCompatTextView tvBadge;
  /**
   * vpContent and viewPager are one instance; setting an adapter through either replaces it for
   * both.
   */
  public final ViewPager2 vpContent;

  /**
   * No field holds tab1 to tab3; code that needs a single button has to find it among tabGroup's
   * children.
   */
  public FragmentScheduleBinding(ConstraintLayout rootView, RadioButton tab1,
      RadioButton tab2, RadioButton tab3, RadioGroup tabGroup,
      MainToolbar toolbar, AppCompatTextView toolbarTitle,
      ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabGroup = tabGroup;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.viewPager = viewPager;
    // Assigned from the constructor parameter rather than from the field above, but it ends up as
    // the same object either way.
    this.radioGroupDate = tabGroup;
    this.tvBadge = toolbarTitle;
    this.vpContent = viewPager;
  }

  // Root view of the inflated layout.
  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates without ViewBinding parent; the caller attaches the root.
   */
  public static FragmentScheduleBinding inflate(LayoutInflater inflater) {
    // A null parent means the root's layout attributes become no LayoutParams; the caller sets
    // them when it attaches the root.
    return bind(inflater.inflate(2131427460, null, false));
  }

  public static FragmentScheduleBinding bind(View rootView) {
    int id;
    missingId: {
      id = 2131231316;
      // The three tabs are checked first, so a layout that lacks a tab fails before the group,
      // toolbar or pager is looked at.
      RadioButton tab1 = rootView.findViewById(id);
      if (tab1 == null) {
        break missingId;
      }

      id = 2131231317;
      RadioButton tab2 = rootView.findViewById(id);
      if (tab2 == null) {
        break missingId;
      }

      id = 2131231318;
      RadioButton tab3 = rootView.findViewById(id);
      if (tab3 == null) {
        break missingId;
      }

      id = 2131231320;
      RadioGroup tabGroup = rootView.findViewById(id);
      if (tabGroup == null) {
        break missingId;
      }

      id = 2131231471;
      MainToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131231496;
      AppCompatTextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = 2131231718;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all seven lookups succeed.
      return new FragmentScheduleBinding((ConstraintLayout) rootView, tab1, tab2, tab3, tabGroup,
          toolbar, toolbarTitle, viewPager);
    }
    // id still holds the value of the failed lookup, so the message names that child's resource
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

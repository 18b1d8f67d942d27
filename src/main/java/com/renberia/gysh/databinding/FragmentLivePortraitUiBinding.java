/*
 * Binds the portrait live-room overlay. bind finds eight child views by id under a
 * ConstraintLayout root and throws a NullPointerException naming the first id that is absent. The
 * constructor stores the text view, the message field, the keyboard layout, the bottom view, the
 * tabs and the pager. flInputLayout is looked up by the constructor itself without a check, and
 * the message field is also exposed as etSendContent.
 */
package com.renberia.gysh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.renberia.gysh.R;
import com.renberia.gysh.widget.KeyboardLayout;

public final class FragmentLivePortraitUiBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * Holds the view under R.id.goodsTv.
     */
    public final TextView textView;

    public final EditText editText;

    public final KeyboardLayout keyboardLayout;

    /**
     * Holds the view under R.id.bottom_view.
     */
    public final View view;

    /**
     * Holds the TabLayout under R.id.vp_tabLayout. The pager under R.id.view_vp is stored in
     * viewPager.
     */
    public final TabLayout tabLayout;

    public final ViewPager2 viewPager;

  /**
   * Found by the constructor, not by bind. It is null if R.id.fl_input_layout is absent.
   */
  public final FrameLayout flInputLayout;

  /**
   * The same EditText object as editText.
   */
  public final EditText etSendContent;

    public static FragmentLivePortraitUiBinding inflate(final LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a
        // container.
        return bind(inflater.inflate(R.layout.fragment_live_portrait_ui, null, false));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public FragmentLivePortraitUiBinding(final ConstraintLayout rootView, final TextView textView, final EditText editText, final KeyboardLayout keyboardLayout, final View view, final ConstraintLayout constraintLayout, final TabLayout tabLayout, final FrameLayout frameLayout, final ViewPager2 viewPager) {
        this.rootView = rootView;
    // R.id.fl_input_layout is not one of bind's eight ids, so no missing-view check covers it. The
    // generic findViewById casts the result to FrameLayout, and a view of another type would throw
    // ClassCastException.
    this.flInputLayout = rootView.findViewById(R.id.fl_input_layout);
        this.textView = textView;
        this.editText = editText;
    this.etSendContent = editText;
        this.keyboardLayout = keyboardLayout;
        this.view = view;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public static FragmentLivePortraitUiBinding bind(final View rootView) {
        int missingId;
        // A missing view leaves this block with missingId holding its id.
        findViews: {
            // Views are checked in this order, so the first absent id here is the one reported.
            missingId = R.id.goodsTv;
            final TextView textView = (TextView)rootView.findViewById(R.id.goodsTv);
            if (textView == null) {
                break findViews;
            }

            missingId = R.id.message_edt;
            final EditText editText = (EditText)rootView.findViewById(R.id.message_edt);
            if (editText == null) {
                break findViews;
            }
            missingId = R.id.message_kl;
            final KeyboardLayout keyboardLayout = (KeyboardLayout)rootView.findViewById(R.id.message_kl);
            if (keyboardLayout == null) {
                break findViews;
            }
            missingId = R.id.bottom_view;
            final View view = rootView.findViewById(R.id.bottom_view);
            if (view == null) {
                break findViews;
            }
            missingId = R.id.titleLayout;
            final ConstraintLayout cl = (ConstraintLayout)rootView.findViewById(R.id.titleLayout);
            if (cl == null) {
                break findViews;
            }
            missingId = R.id.vp_tabLayout;
            final TabLayout tabLayout = (TabLayout)rootView.findViewById(R.id.vp_tabLayout);
            if (tabLayout == null) {
                break findViews;
            }
            missingId = R.id.view_container;
            final FrameLayout frameLayout = (FrameLayout)rootView.findViewById(R.id.view_container);
            if (frameLayout == null) {
                break findViews;
            }
            missingId = R.id.view_vp;
            final ViewPager2 viewPager = (ViewPager2)rootView.findViewById(R.id.view_vp);
            if (viewPager != null) {
                // If the root is not a ConstraintLayout, the cast throws ClassCastException even
                // though every lookup succeeded.
                return new FragmentLivePortraitUiBinding((ConstraintLayout)rootView, textView, editText, keyboardLayout, view, cl, tabLayout, frameLayout, viewPager);
            }
        }
        // Only the first missing id is named, because lookups stop at it.
        final String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

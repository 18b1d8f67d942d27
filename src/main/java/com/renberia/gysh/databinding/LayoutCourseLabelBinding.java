/*
 * Binds the course label layout: a tab row, a title text and a ViewPager2 pager, all kept as
 * fields next to the root. There is no inflate method, so the caller must already hold the
 * inflated view and pass it to bind. bind checks the three children in order and throws
 * NullPointerException naming the first one missing.
 */
package com.renberia.gysh.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.renberia.gysh.R;

public final class LayoutCourseLabelBinding implements ViewBinding {

    /**
     * Typed as plain View, so the layout's root may be any view type. bind never casts it.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final LinearLayout tabContainer;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ViewPager2 pager;

    public LayoutCourseLabelBinding(@NonNull View rootView, @NonNull LinearLayout tabContainer,
                                    @NonNull TextView titleText, @NonNull ViewPager2 pager) {
        this.rootView = rootView;
        this.tabContainer = tabContainer;
        this.titleText = titleText;
        this.pager = pager;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCourseLabelBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.tabContainer;
            LinearLayout tabContainer = rootView.findViewById(id);
            if (tabContainer == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.pager;
            ViewPager2 pager = rootView.findViewById(id);
            if (pager == null) {
                break missingId;
            }

            // rootView is passed as given. Only the three children have to match their declared
            // types.
            return new LayoutCourseLabelBinding(rootView, tabContainer, titleText, pager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

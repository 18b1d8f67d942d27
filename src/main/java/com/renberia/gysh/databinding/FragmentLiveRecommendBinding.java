/*
 * Binds the live-recommend layout. bind requires four child views under a ConstraintLayout root:
 * two plain views, an image and a text view. The constructor stores the two plain views as
 * firstView and secondView. If an id finds nothing, bind throws a NullPointerException naming it.
 */
package com.renberia.gysh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renberia.gysh.R;

public final class FragmentLiveRecommendBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final View firstView;

    public final View secondView;

    public static FragmentLiveRecommendBinding inflate(final LayoutInflater inflater) {
        // The root is inflated without a parent and returned unattached, so the caller must add
        // getRoot() to a container.
        return bind(inflater.inflate(R.layout.fragment_live_recommend, null, false));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    /**
     * The parameters follow bind's lookup order: first_view, second_view, imageView, textView23.
     */
    public FragmentLiveRecommendBinding(final ConstraintLayout rootView, final View firstView, final View secondView, final AppCompatImageView imageView, final TextView textView) {
        this.rootView = rootView;
        this.firstView = firstView;
        this.secondView = secondView;
    }

    public static FragmentLiveRecommendBinding bind(final View rootView) {
        int missingId;
        // A missing view leaves this block with missingId holding its id.
        findViews: {
            // first_view is checked first, so it is the id reported whenever it is absent,
            // whatever else is missing.
            missingId = R.id.first_view;
            final View firstView = rootView.findViewById(R.id.first_view);
            if (firstView == null) {
                break findViews;
            }

            missingId = R.id.second_view;
            final View secondView = rootView.findViewById(R.id.second_view);
            if (secondView == null) {
                break findViews;
            }
            missingId = R.id.imageView;
            final AppCompatImageView imageView = (AppCompatImageView)rootView.findViewById(R.id.imageView);
            if (imageView == null) {
                break findViews;
            }
            missingId = R.id.textView23;
            final TextView textView = (TextView)rootView.findViewById(R.id.textView23);
            if (textView != null) {
                // If the root is not a ConstraintLayout, the cast throws ClassCastException even
                // when all four lookups succeeded.
                return new FragmentLiveRecommendBinding((ConstraintLayout)rootView, firstView, secondView, imageView, textView);
            }
        }
        // The message carries the full resource name of the first absent id.
        final String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

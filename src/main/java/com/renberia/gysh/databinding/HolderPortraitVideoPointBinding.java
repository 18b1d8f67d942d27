/*
 * Wraps the point-counter item layout. inflate builds holder_portrait_video_point and hands the
 * tree to bind. bind checks that the count text and the Lottie animation view exist, then builds
 * the binding. Of these views, only the root is kept as a field.
 */
package com.renberia.gysh.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.renberia.gysh.R;

public final class HolderPortraitVideoPointBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    public HolderPortraitVideoPointBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull ConstraintLayout layoutContainer,
                                           @NonNull TextView tvCount,
                                           @NonNull LottieAnimationView lotAnimation) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderPortraitVideoPointBinding inflate(@NonNull LayoutInflater inflater) {
        // The parent is null and attachToRoot is false, so the tree comes back detached. The
        // root's layout_ attributes are not applied until some parent adds it.
        return bind(inflater.inflate(R.layout.holder_portrait_video_point, null, false));
    }

    @NonNull
    public static HolderPortraitVideoPointBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The container is the root itself, not a child found by id. This cast runs before any
            // lookup, so a root that is not a ConstraintLayout fails with ClassCastException even
            // when both children exist.
            ConstraintLayout layoutContainer = (ConstraintLayout) rootView;

            id = R.id.tvCount;
            TextView tvCount = rootView.findViewById(id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.lotAnimation;
            LottieAnimationView lotAnimation = rootView.findViewById(id);
            if (lotAnimation == null) {
                break missingId;
            }

            return new HolderPortraitVideoPointBinding((ConstraintLayout) rootView, layoutContainer, tvCount,
                    lotAnimation);
        }
        // Reached only by break. id still holds the last id tried, which is the first missing
        // view, because lookups stop at the first null. For example, if tvCount is found but
        // lotAnimation is absent, the message names lotAnimation.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the review indicator item: a ConstraintLayout root holding two arrow images and a text
 * label. inflate creates the tree from holder_review_indicate and passes it to bind. bind checks
 * the three children in order and throws on the first one that is absent. Only the root is stored.
 */
package com.renberia.gysh.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.renberia.gysh.R;

public final class HolderReviewIndicateBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    public HolderReviewIndicateBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivArrow1,
                                       @NonNull ImageView ivArrow2, @NonNull TextView tvText) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderReviewIndicateBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.holder_review_indicate, null, false));
    }

    @NonNull
    public static HolderReviewIndicateBinding bind(@NonNull View rootView) {
        // id is declared outside the labelled block so the failure path after the block can still
        // read which lookup failed.
        int id;
        missingId:
        {
            id = R.id.ivArrow1;
            ImageView ivArrow1 = rootView.findViewById(id);
            if (ivArrow1 == null) {
                break missingId;
            }

            id = R.id.ivArrow2;
            ImageView ivArrow2 = rootView.findViewById(id);
            if (ivArrow2 == null) {
                break missingId;
            }

            // A numeric literal stands where the other lookups use an R.id constant. It is looked
            // up and reported the same way.
            id = 2131231550;
            TextView tvText = rootView.findViewById(id);
            if (tvText == null) {
                break missingId;
            }

            // The cast happens only after all three children are found. A root that is not a
            // ConstraintLayout passes every lookup and then fails here with ClassCastException.
            return new HolderReviewIndicateBinding((ConstraintLayout) rootView, ivArrow1, ivArrow2, tvText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

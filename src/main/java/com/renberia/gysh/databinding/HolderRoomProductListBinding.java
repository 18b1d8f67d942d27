/*
 * Binds a product row: title, rounded cover image, price, original price, sales count and a
 * divider under a ConstraintLayout root. bind checks them in that order and throws on the first
 * one missing. inflate builds holder_room_product_list and delegates to bind. Only the root and
 * the divider are kept as fields.
 */
package com.renberia.gysh.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import com.renberia.gysh.R;

public final class HolderRoomProductListBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Lets a list toggle the divider per position. The other five children are only checked in
     * bind, not held.
     */
    @NonNull
    public final View vDivider;

    public HolderRoomProductListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTitle,
                                        @NonNull RoundedImageView ivCover, @NonNull TextView tvPrice,
                                        @NonNull TextView tvOriginalPrice, @NonNull TextView tvSales,
                                        @NonNull View vDivider) {
        this.rootView = rootView;
        this.vDivider = vDivider;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderRoomProductListBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.holder_room_product_list, null, false));
    }

    @NonNull
    public static HolderRoomProductListBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = 2131230872;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = 2131231109;
            RoundedImageView ivCover = rootView.findViewById(id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            TextView tvPrice = rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tvOriginalPrice;
            TextView tvOriginalPrice = rootView.findViewById(id);
            if (tvOriginalPrice == null) {
                break missingId;
            }

            id = R.id.tvSales;
            TextView tvSales = rootView.findViewById(id);
            if (tvSales == null) {
                break missingId;
            }

            id = 2131231690;
            View vDivider = rootView.findViewById(id);
            if (vDivider == null) {
                break missingId;
            }

            // Argument order must match the constructor. tvPrice, tvOriginalPrice and tvSales are
            // all TextViews, so swapping any two of them would still compile but hand the wrong
            // view to the constructor.
            return new HolderRoomProductListBinding((ConstraintLayout) rootView, tvTitle, ivCover, tvPrice,
                    tvOriginalPrice, tvSales, vDivider);
        }
        // With six checks, id is whichever check failed first. For example, a layout lacking only
        // tvSales reports tvSales, and the divider after it is never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the landscape product-list dialog layout. bind looks up an icon image, a panel
 * ConstraintLayout, a product RecyclerView and a title text, in that order, and throws a
 * NullPointerException naming the first one missing. All four IDs carry a product_ prefix. The
 * binding keeps the root, icon, panel and list, while the title must exist but is not stored.
 * inflate loads the layout with no parent and hands its root to bind.
 */
package com.renberia.gysh.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.renberia.gysh.R;

public final class DialogRoomLandscapeProductBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final ConstraintLayout panelLayout;

    /**
     * The product RecyclerView; bind only finds it, so its adapter and layout manager must be set
     * elsewhere.
     */
    @NonNull
    public final RecyclerView productList;

    /**
     * titleText is required as a parameter, but the constructor does not assign it to any field.
     */
    public DialogRoomLandscapeProductBinding(@NonNull FrameLayout rootView, @NonNull ImageView iconImage,
            @NonNull ConstraintLayout panelLayout, @NonNull RecyclerView productList,
            @NonNull TextView titleText) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.panelLayout = panelLayout;
        this.productList = productList;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRoomLandscapeProductBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching the returned root.
        return bind(inflater.inflate(R.layout.dialog_room_landscape_product, null, false));
    }

    @NonNull
    public static DialogRoomLandscapeProductBinding bind(@NonNull View rootView) {
        int id;
        // For example, a layout lacking product_list fails at the third lookup and reports
        // product_list, and product_title_text is not checked.
        ImageView iconImage = rootView.findViewById(R.id.product_icon_image);
        if (iconImage != null) {
            ConstraintLayout panelLayout = rootView.findViewById(R.id.product_panel_layout);
            if (panelLayout != null) {
                RecyclerView productList = rootView.findViewById(R.id.product_list);
                if (productList != null) {
                    TextView titleText = rootView.findViewById(R.id.product_title_text);
                    if (titleText != null) {
                        // The cast requires the inflated root to be a FrameLayout.
                        return new DialogRoomLandscapeProductBinding((FrameLayout) rootView, iconImage, panelLayout, productList, titleText);
                    }
                    id = R.id.product_title_text;
                } else {
                    id = R.id.product_list;
                }
            } else {
                id = R.id.product_panel_layout;
            }
        } else {
            id = R.id.product_icon_image;
        }
        // The message names whichever ID the failing branch recorded.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

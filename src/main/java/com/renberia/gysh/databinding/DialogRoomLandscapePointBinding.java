/*
 * Binds the landscape point-list dialog layout. bind looks up an icon image, a panel
 * ConstraintLayout, a point RecyclerView and a title text, in that order, and throws a
 * NullPointerException naming the first one missing. The binding keeps the root, icon, panel and
 * list; the title must exist but no field holds it. inflate loads the layout with no parent and
 * passes its root to bind.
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

public final class DialogRoomLandscapePointBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final ConstraintLayout panelLayout;

    @NonNull
    public final RecyclerView pointList;

    /**
     * titleText is required, but the constructor does not assign it, so callers reach the title
     * only through a lookup on the root.
     */
    public DialogRoomLandscapePointBinding(@NonNull FrameLayout rootView, @NonNull ImageView iconImage,
            @NonNull ConstraintLayout panelLayout, @NonNull RecyclerView pointList,
            @NonNull TextView titleText) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.panelLayout = panelLayout;
        this.pointList = pointList;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRoomLandscapePointBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching the result.
        return bind(inflater.inflate(R.layout.dialog_room_landscape_point, null, false));
    }

    @NonNull
    public static DialogRoomLandscapePointBinding bind(@NonNull View rootView) {
        int id;
        // The order is icon_image, point_panel_layout, point_list and point_title_text; the panel
        // and title use point_-prefixed IDs while the icon does not.
        ImageView iconImage = rootView.findViewById(R.id.icon_image);
        if (iconImage != null) {
            ConstraintLayout panelLayout = rootView.findViewById(R.id.point_panel_layout);
            if (panelLayout != null) {
                RecyclerView pointList = rootView.findViewById(R.id.point_list);
                if (pointList != null) {
                    TextView titleText = rootView.findViewById(R.id.point_title_text);
                    if (titleText != null) {
                        // The cast requires the inflated root to be a FrameLayout.
                        return new DialogRoomLandscapePointBinding((FrameLayout) rootView, iconImage, panelLayout, pointList, titleText);
                    }
                    id = R.id.point_title_text;
                } else {
                    id = R.id.point_list;
                }
            } else {
                id = R.id.point_panel_layout;
            }
        } else {
            id = R.id.icon_image;
        }
        // Reached only after a failed lookup; the message names the ID set in that branch.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

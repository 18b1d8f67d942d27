/*
 * Binds the landscape playback-speed dialog layout. bind looks up an icon image, a panel
 * ConstraintLayout, a speed RecyclerView and a title text, in that order, and throws a
 * NullPointerException naming the first one missing. The list found as rvMode is stored as
 * speedList, and the title must exist but is not stored. inflate loads the layout with no parent
 * and passes its root to bind.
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

public final class DialogRoomLandscapeSpeedBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final ConstraintLayout panelLayout;

    /**
     * Holds the RecyclerView with the ID speed_list, which the constructor receives under the
     * parameter name rvMode.
     */
    @NonNull
    public final RecyclerView speedList;

    /**
     * titleText is required as a parameter, but the constructor does not assign it to any field.
     */
    public DialogRoomLandscapeSpeedBinding(@NonNull FrameLayout rootView, @NonNull ImageView iconImage,
            @NonNull ConstraintLayout panelLayout, @NonNull RecyclerView rvMode,
            @NonNull TextView titleText) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.panelLayout = panelLayout;
        this.speedList = rvMode;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRoomLandscapeSpeedBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching the returned root.
        return bind(inflater.inflate(R.layout.dialog_room_landscape_speed, null, false));
    }

    @NonNull
    public static DialogRoomLandscapeSpeedBinding bind(@NonNull View rootView) {
        int id;
        // Three IDs are speed_-prefixed, while the title uses landscape_title_text, which the
        // quality dialog binding looks up as well.
        ImageView iconImage = rootView.findViewById(R.id.speed_icon_image);
        if (iconImage != null) {
            ConstraintLayout panelLayout = rootView.findViewById(R.id.speed_panel_layout);
            if (panelLayout != null) {
                RecyclerView rvMode = rootView.findViewById(R.id.speed_list);
                if (rvMode != null) {
                    TextView titleText = rootView.findViewById(R.id.landscape_title_text);
                    if (titleText != null) {
                        // The cast requires the inflated root to be a FrameLayout.
                        return new DialogRoomLandscapeSpeedBinding((FrameLayout) rootView, iconImage, panelLayout, rvMode, titleText);
                    }
                    id = R.id.landscape_title_text;
                } else {
                    id = R.id.speed_list;
                }
            } else {
                id = R.id.speed_panel_layout;
            }
        } else {
            id = R.id.speed_icon_image;
        }
        // For example, a layout with no speed_panel_layout reports that ID here, and neither the
        // list nor the title is checked.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

/*
 * Binds the landscape playback-quality dialog layout. bind looks up an icon image, a panel
 * ConstraintLayout, a quality RecyclerView and a title text, in that order, and throws a
 * NullPointerException naming the first one missing. The binding keeps the root, icon, panel and
 * list, while the title must exist but is not stored. inflate loads the layout with no parent and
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

public final class DialogRoomLandscapeQualityBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final ConstraintLayout panelLayout;

    /**
     * The quality RecyclerView; bind only finds it, so its adapter and item clicks are configured
     * elsewhere.
     */
    @NonNull
    public final RecyclerView qualityList;

    /**
     * titleText is required as a parameter, but the constructor does not assign it to any field.
     */
    public DialogRoomLandscapeQualityBinding(@NonNull FrameLayout rootView, @NonNull ImageView iconImage,
            @NonNull ConstraintLayout panelLayout, @NonNull RecyclerView qualityList,
            @NonNull TextView titleText) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.panelLayout = panelLayout;
        this.qualityList = qualityList;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRoomLandscapeQualityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching the returned root.
        return bind(inflater.inflate(R.layout.dialog_room_landscape_quality, null, false));
    }

    @NonNull
    public static DialogRoomLandscapeQualityBinding bind(@NonNull View rootView) {
        int id;
        // Three lookups use quality_-prefixed IDs, but the title uses landscape_title_text, the
        // same ID the speed dialog binding looks up.
        ImageView iconImage = rootView.findViewById(R.id.quality_icon_image);
        if (iconImage != null) {
            ConstraintLayout panelLayout = rootView.findViewById(R.id.quality_panel_layout);
            if (panelLayout != null) {
                RecyclerView qualityList = rootView.findViewById(R.id.quality_list);
                if (qualityList != null) {
                    TextView titleText = rootView.findViewById(R.id.landscape_title_text);
                    if (titleText != null) {
                        // The cast requires the inflated root to be a FrameLayout.
                        return new DialogRoomLandscapeQualityBinding((FrameLayout) rootView, iconImage, panelLayout, qualityList, titleText);
                    }
                    id = R.id.landscape_title_text;
                } else {
                    id = R.id.quality_list;
                }
            } else {
                id = R.id.quality_panel_layout;
            }
        } else {
            id = R.id.quality_icon_image;
        }
        // Reached only after a failed lookup; the message names the first missing ID in the order
        // above.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

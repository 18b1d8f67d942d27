/*
 * Binds the recommended-live card at the top of the room: a rounded cover, a title and a mask view
 * over a ConstraintLayout root. bind checks cover, title and mask in that order and throws on the
 * first absent one. inflate feeds bind a new holder_room_top_recommend_live tree. Besides the
 * root, only the mask is held as a field.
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

/**
 * 直播间--顶部播放推荐
 */

public final class HolderRoomTopRecommendLiveBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Lets callers change the mask's visibility or look without another lookup. It is the same
     * view object found in bind.
     */
    @NonNull
    public final View vMask;

    public HolderRoomTopRecommendLiveBinding(@NonNull ConstraintLayout rootView, @NonNull RoundedImageView ivCover,
                                             @NonNull TextView tvTitle, @NonNull View vMask) {
        this.rootView = rootView;
        this.vMask = vMask;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderRoomTopRecommendLiveBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.holder_room_top_recommend_live, null, false));
    }

    @NonNull
    public static HolderRoomTopRecommendLiveBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = 2131231118;
            RoundedImageView ivCover = rootView.findViewById(id);
            if (ivCover == null) {
                break missingId;
            }

            id = 2131231561;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.vMask;
            View vMask = rootView.findViewById(id);
            if (vMask == null) {
                break missingId;
            }

            // Reached only when all three children are present. The root cast comes after the
            // lookups, so a wrong root type surfaces as ClassCastException rather than the
            // missing-view message.
            return new HolderRoomTopRecommendLiveBinding((ConstraintLayout) rootView, ivCover, tvTitle, vMask);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

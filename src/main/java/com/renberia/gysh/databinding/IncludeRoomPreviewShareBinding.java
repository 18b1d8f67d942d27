/*
 * Binds the preview share card under a ConstraintLayout root. The card holds two rounded cover
 * images, an icon with its container, and hour, nickname, title, watch-point and watch-text
 * labels. inflate builds include_room_preview_share, and bind finds nine children in a fixed
 * order, throwing on the first one missing. The constructor keeps some views under their own names
 * and stores the same objects again in alias fields. Several fields therefore share one widget,
 * and a change through any alias shows on the card.
 */
package com.renberia.gysh.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import com.renberia.gysh.R;

/**
 * 预览分享
 */

public final class IncludeRoomPreviewShareBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RoundedImageView ivBottomCover;

    @NonNull
    public final RoundedImageView ivCover;

    @NonNull
    public final ImageView ivIcon;

    /**
     * Holds the view found under tvNickName. There is no separate tvName lookup.
     */
    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvWatchText;

    /** The names the room's share code reads these views by. */
    public final ImageView secondaryImage;
    /**
     * Same object as ivBottomCover, despite the name. secondaryImage just above is the ivIcon
     * view.
     */
    public final ImageView iconImage;
    /**
     * Same object as ivCover, and so is ivLivePlanCover below. Setting an image through either one
     * changes the same widget.
     */
    public final RoundedImageView primaryImage;
    public final RoundedImageView ivLivePlanCover;
    /**
     * Same object as tvName, which is the tvNickName view.
     */
    public final TextView tvShareUserNickname;
    /**
     * The only field that holds the tvTitle view.
     */
    public final TextView tvLivePlanTitle;

    public IncludeRoomPreviewShareBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull RoundedImageView ivBottomCover,
                                          @NonNull RoundedImageView ivCover,
                                          @NonNull ImageView ivIcon,
                                          @NonNull ConstraintLayout layoutIcon,
                                          @NonNull ConstraintLayout layoutInfo,
                                          @NonNull TextView tvHour,
                                          @NonNull TextView tvNickName,
                                          @NonNull TextView tvTitle,
                                          @NonNull TextView tvWatchPoint,
                                          @NonNull TextView tvWatchText) {
        this.rootView = rootView;
        this.ivBottomCover = ivBottomCover;
        this.ivCover = ivCover;
        this.ivIcon = ivIcon;
        this.tvName = tvNickName;
        this.tvWatchText = tvWatchText;
        this.secondaryImage = ivIcon;
        this.iconImage = ivBottomCover;
        this.primaryImage = ivCover;
        this.ivLivePlanCover = ivCover;
        this.tvShareUserNickname = tvNickName;
        this.tvLivePlanTitle = tvTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeRoomPreviewShareBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.include_room_preview_share, null, false));
    }

    @NonNull
    public static IncludeRoomPreviewShareBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.ivBottomCover;
            RoundedImageView ivBottomCover = rootView.findViewById(id);
            if (ivBottomCover == null) {
                break missingId;
            }

            id = R.id.ivCover;
            RoundedImageView ivCover = rootView.findViewById(id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.ivIcon;
            ImageView ivIcon = rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.layoutIcon;
            ConstraintLayout layoutIcon = rootView.findViewById(id);
            if (layoutIcon == null) {
                break missingId;
            }

            // layoutInfo is the root itself, not a child found by id, so it and rootView are one
            // object. The cast runs only after ivBottomCover, ivCover, ivIcon and layoutIcon have
            // been found.
            ConstraintLayout layoutInfo = (ConstraintLayout) rootView;

            id = R.id.tvHour;
            TextView tvHour = rootView.findViewById(id);
            if (tvHour == null) {
                break missingId;
            }

            id = R.id.tvNickName;
            TextView tvNickName = rootView.findViewById(id);
            if (tvNickName == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvWatchPoint;
            TextView tvWatchPoint = rootView.findViewById(id);
            if (tvWatchPoint == null) {
                break missingId;
            }

            id = R.id.tvWatchText;
            TextView tvWatchText = rootView.findViewById(id);
            if (tvWatchText == null) {
                break missingId;
            }

            // Argument order matters. The five TextViews from tvHour to tvWatchText share a type,
            // so a swap would compile and silently rebind the fields and aliases set from
            // tvNickName and tvTitle.
            return new IncludeRoomPreviewShareBinding((ConstraintLayout) rootView, ivBottomCover, ivCover, ivIcon,
                    layoutIcon, layoutInfo, tvHour, tvNickName, tvTitle, tvWatchPoint, tvWatchText);
        }
        // For example, a layout with everything but tvWatchPoint reaches here with id set to
        // R.id.tvWatchPoint, and tvWatchText is never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds a share card with the same covers, icon, container and labels as the preview card. bind
 * finds them in the same nine-lookup order from include_room_real_share. The constructor keeps
 * views under their own names, fills alias fields that point at the same objects, and sets
 * llShareContentLayout to the root. rootView, layoutInfo and llShareContentLayout are one object,
 * so anything done to one of them, such as measuring or drawing it, applies to the whole card.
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

public final class IncludeRoomRealShareBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RoundedImageView ivBottomCover;

    @NonNull
    public final RoundedImageView ivCover;

    @NonNull
    public final ImageView ivIcon;

    /**
     * Set from the root itself in bind, so it equals rootView and is not a nested container.
     */
    @NonNull
    public final ConstraintLayout layoutInfo;

    @NonNull
    public final TextView tvNickName;

    @NonNull
    public final TextView tvWatchText;

    /** The names the room's share code reads these views by. */
    public final ImageView secondaryImage;
    /**
     * Same object as ivBottomCover. secondaryImage above is the ivIcon view.
     */
    public final ImageView iconImage;
    /**
     * Same object as ivCover, and ivLivePlanCover below is that view too.
     */
    public final RoundedImageView primaryImage;
    public final RoundedImageView ivLivePlanCover;
    /**
     * Same object as tvNickName.
     */
    public final TextView tvShareUserNickname;
    /**
     * The only field that holds the tvTitle view.
     */
    public final TextView tvLivePlanTitle;
    /** The whole card, captured as the share poster. */
    public final ConstraintLayout llShareContentLayout;

    public IncludeRoomRealShareBinding(@NonNull ConstraintLayout rootView,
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
        this.layoutInfo = layoutInfo;
        this.tvNickName = tvNickName;
        this.tvWatchText = tvWatchText;
        this.secondaryImage = ivIcon;
        this.iconImage = ivBottomCover;
        this.primaryImage = ivCover;
        this.ivLivePlanCover = ivCover;
        this.tvShareUserNickname = tvNickName;
        this.tvLivePlanTitle = tvTitle;
        // Same object as rootView and layoutInfo, so all three name one view.
        this.llShareContentLayout = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeRoomRealShareBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.include_room_real_share, null, false));
    }

    @NonNull
    public static IncludeRoomRealShareBinding bind(@NonNull View rootView) {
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

            // No lookup happens here: the root is cast and reused. A root that is not a
            // ConstraintLayout throws ClassCastException here, after the first four children were
            // found.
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

            // tvHour, tvNickName, tvTitle, tvWatchPoint and tvWatchText share a type. Swapping any
            // two would compile but point the aliases at the wrong labels.
            return new IncludeRoomRealShareBinding((ConstraintLayout) rootView, ivBottomCover, ivCover, ivIcon,
                    layoutIcon, layoutInfo, tvHour, tvNickName, tvTitle, tvWatchPoint, tvWatchText);
        }
        // id holds the first failing lookup. For example, a missing tvHour is reported while
        // tvNickName and the labels after it stay unchecked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

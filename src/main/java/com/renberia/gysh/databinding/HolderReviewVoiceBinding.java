/*
 * Binds the voice review row: an icon, two text views and a divider under a ConstraintLayout root.
 * bind finds the four children in order and stops at the first absent one with a
 * NullPointerException naming its resource. inflate feeds bind a freshly built holder_review_voice
 * tree. Of the children, only the divider is kept as a field, so callers can reach it directly.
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

public final class HolderReviewVoiceBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Lets callers show or hide the divider per row. It is the view found by the last of the four
     * checks in bind.
     */
    @NonNull
    public final View vDivider;

    public HolderReviewVoiceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
                                    @NonNull TextView tvText, @NonNull TextView tvTime, @NonNull View vDivider) {
        this.rootView = rootView;
        this.vDivider = vDivider;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderReviewVoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.holder_review_voice, null, false));
    }

    @NonNull
    public static HolderReviewVoiceBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = 2131231141;
            ImageView ivIcon = rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            id = 2131231648;
            TextView tvText = rootView.findViewById(id);
            if (tvText == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = 2131231687;
            View vDivider = rootView.findViewById(id);
            if (vDivider == null) {
                break missingId;
            }

            return new HolderReviewVoiceBinding((ConstraintLayout) rootView, ivIcon, tvText, tvTime, vDivider);
        }
        // The message is built from id, so whichever of the four lookups came back null is the one
        // named. For example, a missing tvTime gives the tvTime resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

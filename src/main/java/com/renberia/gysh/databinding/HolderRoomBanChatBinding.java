/*
 * Binds the mute notice row: a ConstraintLayout root with a name text and a message text. bind
 * requires both, checking tvName first. inflate supplies a new holder_room_ban_chat tree, and only
 * the root is kept.
 */
package com.renberia.gysh.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.renberia.gysh.R;

/**
 * 禁言提示
 */

public final class HolderRoomBanChatBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    public HolderRoomBanChatBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvName,
                                    @NonNull TextView tvText) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderRoomBanChatBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.holder_room_ban_chat, null, false));
    }

    @NonNull
    public static HolderRoomBanChatBinding bind(@NonNull View rootView) {
        // The lookup order matters only for the error message. If both texts are absent, tvName is
        // the one reported because its check runs first.
        int id;
        missingId:
        {
            id = R.id.tvName;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = 2131231597;
            TextView tvText = rootView.findViewById(id);
            if (tvText == null) {
                break missingId;
            }

            return new HolderRoomBanChatBinding((ConstraintLayout) rootView, tvName, tvText);
        }
        // getResourceName turns the numeric id back into its package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

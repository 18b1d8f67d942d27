/*
 * Binds the room ban chat dialog layout, whose one required child is a RecyclerView with the ID
 * ban_list. bind builds the binding when that list is found and otherwise throws a
 * NullPointerException naming ban_list. inflate loads the layout with no parent first.
 */
package com.renberia.gysh.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.renberia.gysh.R;

public final class DialogRoomBanChatBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView banList;
    /** The name the ban list dialog uses for this view. */
    public final RecyclerView rvBanChatList;

    /**
     * Both list fields receive the same RecyclerView, so setting an adapter through banList or
     * rvBanChatList affects one view.
     */
    public DialogRoomBanChatBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView banList) {
        this.rootView = rootView;
        this.banList = banList;
        this.rvBanChatList = banList;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRoomBanChatBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching the returned root.
        return bind(inflater.inflate(R.layout.dialog_room_ban_chat, null, false));
    }

    @NonNull
    public static DialogRoomBanChatBinding bind(@NonNull View rootView) {
        int id;
        RecyclerView banList = rootView.findViewById(R.id.ban_list);
        if (banList != null) {
            // The cast requires the inflated root to be a LinearLayout.
            return new DialogRoomBanChatBinding((LinearLayout) rootView, banList);
        }
        // With a single required view there is no nesting; this line is reached only when ban_list
        // is absent.
        id = R.id.ban_list;
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

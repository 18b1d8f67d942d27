/*
 * Binds the room hint dialog layout. bind looks up an icon image, a title text and a message text
 * in that order, under the IDs dialog_image, dialog_title and dialog_content, and throws a
 * NullPointerException naming the first one missing. inflate loads the layout with no parent and
 * passes its root to bind, which keeps all three views alongside the FrameLayout root.
 */
package com.renberia.gysh.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.renberia.gysh.R;

public final class DialogRoomHintBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView messageText;

    /**
     * Stores every view bind found; no required view is dropped here.
     */
    public DialogRoomHintBinding(@NonNull FrameLayout rootView, @NonNull ImageView iconImage,
            @NonNull TextView titleText, @NonNull TextView messageText) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRoomHintBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching the returned root.
        return bind(inflater.inflate(R.layout.dialog_room_hint, null, false));
    }

    @NonNull
    public static DialogRoomHintBinding bind(@NonNull View rootView) {
        int id;
        // These IDs are the same ones the course-expire binding looks up; each lookup still
        // searches only the root passed to this call.
        ImageView iconImage = rootView.findViewById(R.id.dialog_image);
        if (iconImage != null) {
            TextView titleText = rootView.findViewById(R.id.dialog_title);
            if (titleText != null) {
                TextView messageText = rootView.findViewById(R.id.dialog_content);
                if (messageText != null) {
                    // The cast requires the inflated root to be a FrameLayout.
                    return new DialogRoomHintBinding((FrameLayout) rootView, iconImage, titleText, messageText);
                }
                id = R.id.dialog_content;
            } else {
                id = R.id.dialog_title;
            }
        } else {
            id = R.id.dialog_image;
        }
        // For example, a missing dialog_title throws here naming dialog_title, and dialog_content
        // is not checked.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

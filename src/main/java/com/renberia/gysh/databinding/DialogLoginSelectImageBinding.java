/*
 * Binds the image-source picker dialog layout. bind finds three text views with the IDs
 * camera_text, album_text and cancel_text, checked in that order. The binding is built only when
 * all three exist in a LinearLayout root; otherwise bind throws a NullPointerException naming the
 * first missing ID. inflate loads the layout with no parent and passes its root to bind.
 */
package com.renberia.gysh.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renberia.gysh.R;

public final class DialogLoginSelectImageBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * cameraText, albumText and cancelText are each found by the ID of the same name, and click
     * handling must be attached to them elsewhere.
     */
    @NonNull
    public final TextView cameraText;

    @NonNull
    public final TextView albumText;

    @NonNull
    public final TextView cancelText;

    public DialogLoginSelectImageBinding(@NonNull LinearLayout rootView, @NonNull TextView cameraText,
            @NonNull TextView albumText, @NonNull TextView cancelText) {
        this.rootView = rootView;
        this.cameraText = cameraText;
        this.albumText = albumText;
        this.cancelText = cancelText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLoginSelectImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching the result.
        return bind(inflater.inflate(R.layout.dialog_login_select_image, null, false));
    }

    @NonNull
    public static DialogLoginSelectImageBinding bind(@NonNull View rootView) {
        int id;
        // For example, a layout with camera_text and cancel_text but no album_text fails at the
        // second lookup and reports album_text; cancel_text is never checked.
        TextView cameraText = rootView.findViewById(R.id.camera_text);
        if (cameraText != null) {
            TextView albumText = rootView.findViewById(R.id.album_text);
            if (albumText != null) {
                TextView cancelText = rootView.findViewById(R.id.cancel_text);
                if (cancelText != null) {
                    // The cast requires the inflated root to be a LinearLayout.
                    return new DialogLoginSelectImageBinding((LinearLayout) rootView, cameraText, albumText, cancelText);
                }
                id = R.id.cancel_text;
            } else {
                id = R.id.album_text;
            }
        } else {
            id = R.id.camera_text;
        }
        // The message names the resource ID recorded by whichever branch found a null view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

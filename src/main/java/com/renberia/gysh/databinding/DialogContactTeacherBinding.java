/*
 * Binds the contact-teacher dialog layout. inflate loads it with no parent, and bind requires a
 * content_layout FrameLayout and a dialog_image ImageView, checked in that order. bind throws a
 * NullPointerException naming the first of the two that is absent.
 */
package com.renberia.gysh.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.renberia.gysh.R;

public final class DialogContactTeacherBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView contactImage;

    /**
     * The content FrameLayout must be passed in, but only the root and the image are kept in
     * fields.
     */
    public DialogContactTeacherBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frameLayout,
            @NonNull ImageView contactImage) {
        this.rootView = rootView;
        this.contactImage = contactImage;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogContactTeacherBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller decides where the returned
        // root goes.
        return bind(inflater.inflate(R.layout.dialog_contact_teacher, null, false));
    }

    @NonNull
    public static DialogContactTeacherBinding bind(@NonNull View rootView) {
        int id;
        FrameLayout frameLayout = rootView.findViewById(R.id.content_layout);
        if (frameLayout != null) {
            ImageView contactImage = rootView.findViewById(R.id.dialog_image);
            if (contactImage != null) {
                // The cast requires the inflated root to be a FrameLayout.
                return new DialogContactTeacherBinding((FrameLayout) rootView, frameLayout, contactImage);
            }
            // Reached only when content_layout was found but dialog_image was not.
            id = R.id.dialog_image;
        } else {
            id = R.id.content_layout;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

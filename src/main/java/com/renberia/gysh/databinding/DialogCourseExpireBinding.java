/*
 * Binds the course-expire dialog layout. bind looks up an image, a title text, a rounded course
 * image and a content text in that order and fails on the first one missing. The binding keeps the
 * cover image, the course image and the expire text; the title view must exist but no field holds
 * it. inflate loads the layout with no parent and passes its root straight to bind.
 */
package com.renberia.gysh.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.renberia.gysh.R;

public final class DialogCourseExpireBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final RoundedImageView courseImage;

    @NonNull
    public final TextView expireText;

    /**
     * tvName is required so that bind can prove the title exists, but the constructor does not
     * assign it to a field.
     */
    public DialogCourseExpireBinding(@NonNull FrameLayout rootView, @NonNull ImageView coverImage,
            @NonNull TextView tvName, @NonNull RoundedImageView courseImage, @NonNull TextView expireText) {
        this.rootView = rootView;
        this.coverImage = coverImage;
        this.courseImage = courseImage;
        this.expireText = expireText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCourseExpireBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.dialog_course_expire, null, false));
    }

    @NonNull
    public static DialogCourseExpireBinding bind(@NonNull View rootView) {
        int id;
        // The layout ID dialog_image backs coverImage, and later dialog_content backs expireText;
        // the field names do not follow the IDs.
        ImageView coverImage = rootView.findViewById(R.id.dialog_image);
        if (coverImage != null) {
            TextView tvName = rootView.findViewById(R.id.dialog_title);
            if (tvName != null) {
                // RoundedImageView is the rounded-corner ImageView from the makeramen library; the
                // lookup needs the view in the layout to be of that type.
                RoundedImageView courseImage = rootView.findViewById(R.id.course_image);
                if (courseImage != null) {
                    TextView expireText = rootView.findViewById(R.id.dialog_content);
                    if (expireText != null) {
                        // The cast requires the inflated root to be a FrameLayout.
                        return new DialogCourseExpireBinding((FrameLayout) rootView, coverImage, tvName, courseImage, expireText);
                    }
                    id = R.id.dialog_content;
                } else {
                    id = R.id.course_image;
                }
            } else {
                id = R.id.dialog_title;
            }
        } else {
            id = R.id.dialog_image;
        }
        // For example, a layout with dialog_image and dialog_title but no course_image throws here
        // with course_image in the message, before dialog_content is checked.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

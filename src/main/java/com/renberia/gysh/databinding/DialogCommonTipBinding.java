/*
 * Binds the common tip dialog layout to typed view fields. inflate loads the layout with no parent
 * and passes its root to bind, which looks up seven required child views in a fixed order. The
 * binding is built only when every lookup succeeds. Otherwise the first lookup that returns null
 * stops the chain, and bind throws a NullPointerException naming that view's ID. The title,
 * message, close image and both buttons are each reachable under two field names that hold the
 * same object, so code reading either name sees one view.
 */
package com.renberia.gysh.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.renberia.gysh.R;

public final class DialogCommonTipBinding implements ViewBinding {
    /**
     * The inflated layout root, returned by getRoot; bind casts the root to ConstraintLayout when
     * it stores it here.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton confirmButton;

    @NonNull
    public final AppCompatButton cancelButton;

    @NonNull
    public final AppCompatImageView closeImage;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView messageText;

    /** The names TipDialog reads these views by. */
    @NonNull
    public final AppCompatTextView tvTitle, tvMsg;

    /**
     * btnNegative holds the same reference as cancelButton and btnPositive the same as
     * confirmButton; they are not separate views.
     */
    @NonNull
    public final AppCompatButton btnNegative, btnPositive;

    /**
     * Same object as closeImage, so a listener set through either name is set on one view.
     */
    @NonNull
    public final AppCompatImageView ivClose;

    /**
     * The two Space views are parameters so bind can pass every view it found, but no field keeps
     * them.
     */
    public DialogCommonTipBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton confirmButton,
            @NonNull AppCompatButton cancelButton, @NonNull AppCompatImageView closeImage,
            @NonNull Space leftSpace, @NonNull Space rightSpace, @NonNull AppCompatTextView titleText,
            @NonNull AppCompatTextView messageText) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.closeImage = closeImage;
        this.titleText = titleText;
        this.messageText = messageText;
        // These alias assignments copy references already stored above, so tvTitle == titleText,
        // tvMsg == messageText, btnNegative == cancelButton, btnPositive == confirmButton and
        // ivClose == closeImage.
        this.tvTitle = titleText;
        this.tvMsg = messageText;
        this.btnNegative = cancelButton;
        this.btnPositive = confirmButton;
        this.ivClose = closeImage;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCommonTipBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the inflated root is returned detached, and
        // any layout_ attributes on it are not resolved against a parent.
        return bind(inflater.inflate(R.layout.dialog_common_tip, null, false));
    }

    /**
     * Checks confirm_button, cancel_button, close_image, left_space, right_space, title_text and
     * then message_text. If both cancel_button and title_text were absent, the error would name
     * cancel_button, because it is checked first.
     */
    @NonNull
    public static DialogCommonTipBinding bind(@NonNull View rootView) {
        // Holds the ID of the first view that was not found; each else branch sets it just before
        // control falls through to the throw.
        int id;
        AppCompatButton confirmButton = rootView.findViewById(R.id.confirm_button);
        if (confirmButton != null) {
            AppCompatButton cancelButton = rootView.findViewById(R.id.cancel_button);
            if (cancelButton != null) {
                AppCompatImageView closeImage = rootView.findViewById(R.id.close_image);
                if (closeImage != null) {
                    Space leftSpace = rootView.findViewById(R.id.left_space);
                    if (leftSpace != null) {
                        Space rightSpace = rootView.findViewById(R.id.right_space);
                        if (rightSpace != null) {
                            AppCompatTextView titleText = rootView.findViewById(R.id.title_text);
                            if (titleText != null) {
                                AppCompatTextView messageText = rootView.findViewById(R.id.message_text);
                                if (messageText != null) {
                                    // The cast requires the inflated root to be a
                                    // ConstraintLayout; a root of any other type fails here with a
                                    // ClassCastException instead of the missing-view error.
                                    return new DialogCommonTipBinding((ConstraintLayout) rootView, confirmButton,
                                            cancelButton, closeImage, leftSpace, rightSpace, titleText, messageText);
                                } else {
                                    id = R.id.message_text;
                                }
                            } else {
                                id = R.id.title_text;
                            }
                        } else {
                            id = R.id.right_space;
                        }
                    } else {
                        id = R.id.left_space;
                    }
                } else {
                    id = R.id.close_image;
                }
            } else {
                id = R.id.cancel_button;
            }
        } else {
            id = R.id.confirm_button;
        }
        // Reached only after a failed lookup; getResourceName turns the int ID into its
        // package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

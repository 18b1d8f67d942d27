/*
 * Binds the loading dialog layout. bind requires a progress bar and then a text view inside a
 * LinearLayout root, and throws a NullPointerException naming the first one missing. inflate loads
 * the layout with no parent and passes its root straight to bind.
 */
package com.renberia.gysh.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.renberia.gysh.R;

public final class DialogLoadingBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * The text view inside the loading layout, so callers can change its tips text.
     */
    @NonNull
    public final TextView tvLoadingTips;

    /**
     * The progress bar must be present but is not stored; tvText becomes the tvLoadingTips field.
     */
    public DialogLoadingBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progressBar,
            @NonNull TextView tvText) {
        this.rootView = rootView;
        this.tvLoadingTips = tvText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the returned root is not attached to anything yet.
        return bind(inflater.inflate(R.layout.dialog_loading, null, false));
    }

    @NonNull
    public static DialogLoadingBinding bind(@NonNull View rootView) {
        int id;
        // The progress bar is looked up first, so a layout missing both views reports
        // progress_bar.
        ProgressBar progressBar = rootView.findViewById(R.id.progress_bar);
        if (progressBar != null) {
            // The text view's layout ID is tv_text, while the field is named tvLoadingTips.
            TextView tvText = rootView.findViewById(R.id.tv_text);
            if (tvText != null) {
                // The cast requires the inflated root to be a LinearLayout.
                return new DialogLoadingBinding((LinearLayout) rootView, progressBar, tvText);
            }
            id = R.id.tv_text;
        } else {
            id = R.id.progress_bar;
        }
        // Reached only when one of the two lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

/*
 * Binds the progress loading strip: a LinearLayout root holding a ProgressBar and a text label.
 * inflate builds include_progress_loading, and bind checks the bar, then the text. bind throws
 * NullPointerException on the first one absent, and only the root is held.
 */
package com.renberia.gysh.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.renberia.gysh.R;

/**
 * 进度加载
 */

public final class IncludeProgressLoadingBinding implements ViewBinding {

    /**
     * This root is a LinearLayout, unlike most sibling bindings. bind casts to it, so the
     * include_progress_loading root must stay a LinearLayout.
     */
    @NonNull
    public final LinearLayout rootView;

    public IncludeProgressLoadingBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progressBar,
                                         @NonNull TextView tvText) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeProgressLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.include_progress_loading, null, false));
    }

    @NonNull
    public static IncludeProgressLoadingBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.progressBar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = 2131231567;
            TextView tvText = rootView.findViewById(id);
            if (tvText == null) {
                break missingId;
            }

            return new IncludeProgressLoadingBinding((LinearLayout) rootView, progressBar, tvText);
        }
        // id names the first missing child. If the bar is absent, the text is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

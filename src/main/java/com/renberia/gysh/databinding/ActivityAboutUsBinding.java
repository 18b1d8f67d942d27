/*
 * inflate builds activity_about_us without a parent, and bind pairs its root, cast to
 * LinearLayout, with the tv_app_version_code text view; a missing text view throws a
 * NullPointerException naming its id.
 */
package com.renberia.gysh.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renberia.gysh.R;

/**
 * View binding for activity_about_us: the app version line.
 */
public final class ActivityAboutUsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * bind never passes null here, since it throws first when the view is absent.
     */
    @NonNull
    public final TextView tvAppVersionCode;

    public ActivityAboutUsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAppVersionCode) {
        this.rootView = rootView;
        this.tvAppVersionCode = tvAppVersionCode;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_about_us, null, false));
    }

    @NonNull
    public static ActivityAboutUsBinding bind(@NonNull View rootView) {
        TextView tvAppVersionCode = rootView.findViewById(R.id.tv_app_version_code);
        if (tvAppVersionCode == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_app_version_code)));
        }
        // The cast comes after the lookup, so a root of the wrong type fails only when the text
        // view exists.
        return new ActivityAboutUsBinding((LinearLayout) rootView, tvAppVersionCode);
    }
}

/*
 * bind takes the view from activity_bind_wx, requires the AppCompatButton with id button and wraps
 * it with the root cast to LinearLayout; inflate creates that view without a parent.
 */
package com.renberia.gysh.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;

import com.renberia.gysh.R;

/**
 * View binding for activity_bind_wx: the button that starts WeChat authorization.
 */
public final class ActivityBindWxBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatButton button;

    public ActivityBindWxBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton button) {
        this.rootView = rootView;
        this.button = button;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBindWxBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and attachToRoot false: the caller gets the detached root and attaches it
        // itself.
        return bind(inflater.inflate(R.layout.activity_bind_wx, null, false));
    }

    @NonNull
    public static ActivityBindWxBinding bind(@NonNull View rootView) {
        // Found by id anywhere under the root, or the root itself; a view with that id of another
        // type fails the assignment with ClassCastException.
        AppCompatButton button = rootView.findViewById(R.id.button);
        if (button == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.button)));
        }
        return new ActivityBindWxBinding((LinearLayout) rootView, button);
    }
}

/*
 * Binds a quality option item whose layout is a single TextView, so the root and the text are the
 * same view. inflate builds holder_room_quality_item, and bind wraps it without any id lookup.
 */
package com.renberia.gysh.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.renberia.gysh.R;

import java.util.Objects;

public final class HolderRoomQualityItemBinding implements ViewBinding {

    @NonNull
    public final TextView rootView;

    public HolderRoomQualityItemBinding(@NonNull TextView rootView, @NonNull TextView tvText) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderRoomQualityItemBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.holder_room_quality_item, null, false));
    }

    @NonNull
    public static HolderRoomQualityItemBinding bind(@NonNull View rootView) {
        // With no child lookups there is no missing-id path. A null root fails here with a
        // NullPointerException whose message is rootView. A root that is not a TextView fails at
        // the cast with ClassCastException.
        Objects.requireNonNull(rootView, "rootView");
        TextView tvText = (TextView) rootView;
        return new HolderRoomQualityItemBinding((TextView) rootView, tvText);
    }
}

/*
 * Stand-in for PhotoView (com.github.chrisbanes:PhotoView, served only from JitPack): the image
 * view the image viewer pages through. Only the constructor the app calls; showing the image and
 * taking clicks are the ImageView's own.
 */
package com.github.chrisbanes.photoview;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * No pinch or double-tap zoom here, unlike PhotoView.
 */
public class PhotoView extends AppCompatImageView {
    public PhotoView(Context context) {
        super(context);
    }
}

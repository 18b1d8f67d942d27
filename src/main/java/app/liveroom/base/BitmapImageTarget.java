/*
 * Glide target that puts a loaded bitmap into the wrapped view and resizes a row image through
 * ThumbnailAdapter.scaleHeight. The start, failure and success callbacks each pass the width and
 * height of whatever is shown, so the height follows the placeholder, the error image or the final
 * bitmap in turn. The view given to super and the imageView that gets resized are separate
 * arguments.
 */
package app.liveroom.base;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.transition.Transition;

public final class BitmapImageTarget extends BitmapImageViewTarget {
    public final ImageView imageView;
    public final ThumbnailAdapter owner;

    @Override
    public void onLoadFailed(Drawable drawable) {
        // Clears any bitmap left from an earlier load before the error drawable is shown.
        setResource(null);
        view.setImageDrawable(drawable);
        // No error drawable may be set, so resizing is skipped when it is null.
        if (drawable != null) {
            ThumbnailAdapter.scaleHeight(this.owner, this.imageView, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
    }

    @Override
    public void onLoadStarted(Drawable drawable) {
        super.onLoadStarted(drawable);
        if (drawable != null) {
            ThumbnailAdapter.scaleHeight(this.owner, this.imageView, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
    }

    public BitmapImageTarget(ThumbnailAdapter thumbnailAdapter, ImageView imageView, ImageView targetView) {
        super(targetView);
        this.owner = thumbnailAdapter;
        this.imageView = imageView;
    }

    @Override
    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
        setResource(bitmap);
        // Resizes from the decoded bitmap's own pixel size, not from the placeholder's size.
        ThumbnailAdapter.scaleHeight(this.owner, this.imageView, bitmap.getWidth(), bitmap.getHeight());
    }
}

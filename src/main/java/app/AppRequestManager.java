/*
 * Glide request manager that hands out AppRequestBuilder instances and keeps its stored default
 * options typed as AppRequestOptions. Glide's asDrawable, asBitmap and asFile all go through as(),
 * so overriding that one method is what makes the casts in the other methods valid.
 * setRequestOptions copies any plain options into a fresh AppRequestOptions before storing them.
 */
package app;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public class AppRequestManager extends com.bumptech.glide.RequestManager {
    public AppRequestManager(com.bumptech.glide.Glide parent, com.bumptech.glide.manager.Lifecycle lifecycle, com.bumptech.glide.manager.RequestManagerTreeNode treeNode, Context context) {
        super(parent, lifecycle, treeNode, context);
    }

    @Override
    public <ResourceType> AppRequestBuilder<ResourceType> as(Class<ResourceType> resourceClass) {
        // The single creation point for builders; it passes on the glide and context fields that
        // the base manager holds.
        return new AppRequestBuilder<>(glide, this, resourceClass, context);
    }

    @Override
    public AppRequestBuilder<Drawable> asDrawable() {
        return (AppRequestBuilder) super.asDrawable();
    }

    @Override
    public AppRequestBuilder<java.io.File> asFile() {
        return (AppRequestBuilder) super.asFile();
    }

    @Override
    public AppRequestBuilder<Drawable> load(String s) {
        // Same path as loadFromString below: a Drawable request with the string as its model.
        return (AppRequestBuilder) asDrawable().load(s);
    }

    // Wraps foreign options so that the stored options are always AppRequestOptions.
    @Override
    protected void setRequestOptions(com.bumptech.glide.request.RequestOptions options) {
        if (!(options instanceof AppRequestOptions)) {
            // Copies the foreign options into a fresh AppRequestOptions through applyOptions, so
            // the settings carry over while the stored type changes.
            options = new AppRequestOptions().applyOptions(options);
        }
        super.setRequestOptions(options);
    }

    @Override
    public AppRequestBuilder<Bitmap> asBitmap() {
        return (AppRequestBuilder) super.asBitmap();
    }

    public AppRequestBuilder<Drawable> loadFromString(String s) {
        return (AppRequestBuilder) asDrawable().load(s);
    }
}

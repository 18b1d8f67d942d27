package app;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public class AppRequestManager extends com.bumptech.glide.RequestManager {
    public AppRequestManager(com.bumptech.glide.Glide parent, com.bumptech.glide.manager.Lifecycle lifecycle, com.bumptech.glide.manager.RequestManagerTreeNode treeNode, Context context) {
        super(parent, lifecycle, treeNode, context);
    }

    @Override
    public com.bumptech.glide.RequestBuilder e(Class resourceClass) {
        return new AppRequestBuilder<>(a_4, this, resourceClass, b);
    }

    @Override
    public com.bumptech.glide.RequestBuilder l() {
        return (AppRequestBuilder) super.l();
    }

    @Override
    public com.bumptech.glide.RequestBuilder m() {
        return (AppRequestBuilder) super.m();
    }

    @Override
    public com.bumptech.glide.RequestBuilder n() {
        return (AppRequestBuilder) super.n();
    }

    @Override
    public com.bumptech.glide.RequestBuilder p(String s) {
        return (AppRequestBuilder) m().O(s);
    }

    // Wraps foreign options so that the stored options are always AppRequestOptions.
    @Override
    public void s(com.bumptech.glide.request.RequestOptions options) {
        if (!(options instanceof AppRequestOptions)) {
            options = new AppRequestOptions().applyOptions(options);
        }
        super.s(options);
    }

    public AppRequestBuilder<Bitmap> asBitmap() {
        return (AppRequestBuilder) super.l();
    }

    public AppRequestBuilder<Drawable> loadFromString(String s) {
        return (AppRequestBuilder) m().O(s);
    }
}

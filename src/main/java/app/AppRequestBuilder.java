/*
 * Glide request builder whose every fluent method returns AppRequestBuilder instead of the base
 * RequestBuilder, so chained calls keep the app type. Each override only delegates to Glide and
 * casts the result. AppRequestManager creates these builders in its as() method, and the casts
 * hold because Glide's builder methods return the same builder or a clone of it, whose runtime
 * class stays AppRequestBuilder.
 */
package app;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.request.BaseRequestOptions;

/**
 * TranscodeType is the resource type the finished request delivers, such as Drawable, Bitmap or
 * File, as chosen by the as* methods of AppRequestManager.
 */
public class AppRequestBuilder<TranscodeType> extends com.bumptech.glide.RequestBuilder<TranscodeType> implements Cloneable {
    public AppRequestBuilder(com.bumptech.glide.Glide parent, com.bumptech.glide.RequestManager manager, Class<TranscodeType> transcodeClass, Context context) {
        super(parent, manager, transcodeClass, context);
    }

    @Override
    public AppRequestBuilder<TranscodeType> clone() {
        // super.clone() copies through Object.clone, so the copy keeps the AppRequestBuilder
        // runtime class and the cast succeeds. A caller can branch a configured request this way
        // without changing the original.
        return (AppRequestBuilder) super.clone();
    }

    @Override
    public AppRequestBuilder<TranscodeType> addListener(com.bumptech.glide.request.RequestListener<TranscodeType> listener) {
        // Appends to any listeners already set, unlike listener below, which replaces them with
        // this single one.
        return (AppRequestBuilder) super.addListener(listener);
    }

    @Override
    public AppRequestBuilder<TranscodeType> listener(com.bumptech.glide.request.RequestListener<TranscodeType> listener) {
        // Clears earlier listeners first, so calling listener after addListener drops what
        // addListener added.
        return (AppRequestBuilder) super.listener(listener);
    }

    @Override
    public AppRequestBuilder<TranscodeType> load(Uri uri) {
        return (AppRequestBuilder) super.load(uri);
    }

    @Override
    public AppRequestBuilder<TranscodeType> load(Integer resourceId) {
        return (AppRequestBuilder) super.load(resourceId);
    }

    @Override
    public AppRequestBuilder<TranscodeType> load(Object model) {
        // The catch-all model overload; Glide picks a loader from the runtime type of the model,
        // so an unsupported type fails only when the load runs.
        return (AppRequestBuilder) super.load(model);
    }

    @Override
    public AppRequestBuilder<TranscodeType> load(String s) {
        // A String model is read by Glide as a URL, URI or file path.
        return (AppRequestBuilder) super.load(s);
    }

    @Override
    public AppRequestBuilder<TranscodeType> apply(BaseRequestOptions<?> options) {
        // Merges the given options into this request's own options. Values set in the argument win
        // over values set earlier on this builder.
        return (AppRequestBuilder) super.apply(options);
    }

    @Override
    public AppRequestBuilder<TranscodeType> decode(Class<?> type) {
        return (AppRequestBuilder) super.decode(type);
    }

    @Override
    public AppRequestBuilder<TranscodeType> diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy strategy) {
        return (AppRequestBuilder) super.diskCacheStrategy(strategy);
    }

    @Override
    public AppRequestBuilder<TranscodeType> downsample(com.bumptech.glide.load.resource.bitmap.DownsampleStrategy strategy) {
        return (AppRequestBuilder) super.downsample(strategy);
    }

    @Override
    public AppRequestBuilder<TranscodeType> error(int i) {
        return (AppRequestBuilder) super.error(i);
    }

    @Override
    public AppRequestBuilder<TranscodeType> fitCenter() {
        return (AppRequestBuilder) super.fitCenter();
    }

    /**
     * After lock, further option changes on this builder throw in Glide unless they are made on a
     * clone.
     */
    @Override
    public AppRequestBuilder<TranscodeType> lock() {
        return (AppRequestBuilder) super.lock();
    }

    @Override
    public AppRequestBuilder<TranscodeType> optionalCenterCrop() {
        return (AppRequestBuilder) super.optionalCenterCrop();
    }

    @Override
    public AppRequestBuilder<TranscodeType> optionalCenterInside() {
        return (AppRequestBuilder) super.optionalCenterInside();
    }

    @Override
    public AppRequestBuilder<TranscodeType> optionalFitCenter() {
        return (AppRequestBuilder) super.optionalFitCenter();
    }

    @Override
    public AppRequestBuilder<TranscodeType> override(int size) {
        // A square size: override(200) calls override(200, 200) on this class, which goes through
        // the two-argument override below and on to Glide.
        return (AppRequestBuilder) override(size, size);
    }

    @Override
    public AppRequestBuilder<TranscodeType> override(int width, int height) {
        return (AppRequestBuilder) super.override(width, height);
    }

    @Override
    public AppRequestBuilder<TranscodeType> placeholder(int i) {
        return (AppRequestBuilder) super.placeholder(i);
    }

    @Override
    public AppRequestBuilder<TranscodeType> priority(com.bumptech.glide.Priority value) {
        return (AppRequestBuilder) super.priority(value);
    }

    @Override
    public <Y> AppRequestBuilder<TranscodeType> set(com.bumptech.glide.load.Option<Y> key, Y value) {
        return (AppRequestBuilder) super.set(key, value);
    }

    @Override
    public AppRequestBuilder<TranscodeType> signature(com.bumptech.glide.load.Key signature) {
        return (AppRequestBuilder) super.signature(signature);
    }

    @Override
    public AppRequestBuilder<TranscodeType> skipMemoryCache(boolean flag) {
        // true keeps this request out of the in-memory cache; the disk cache is still governed by
        // diskCacheStrategy.
        return (AppRequestBuilder) super.skipMemoryCache(flag);
    }

    @Override
    public AppRequestBuilder<TranscodeType> transform(com.bumptech.glide.load.Transformation<android.graphics.Bitmap> transform) {
        return (AppRequestBuilder) super.transform(transform);
    }

    @Override
    public AppRequestBuilder<TranscodeType> useAnimationPool(boolean flag) {
        return (AppRequestBuilder) super.useAnimationPool(flag);
    }
}

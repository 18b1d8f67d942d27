package app;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.request.BaseRequestOptions;

public class AppRequestBuilder<TranscodeType> extends com.bumptech.glide.RequestBuilder<TranscodeType> implements Cloneable {
    public AppRequestBuilder(com.bumptech.glide.Glide parent, com.bumptech.glide.RequestManager manager, Class<TranscodeType> transcodeClass, Context context) {
        super(parent, manager, transcodeClass, context);
    }

    @Override
    public AppRequestBuilder<TranscodeType> c_4() {
        return (AppRequestBuilder) super.c_4();
    }

    @Override
    public com.bumptech.glide.RequestBuilder C(com.bumptech.glide.request.RequestListener listener) {
        return (AppRequestBuilder) super.C(listener);
    }

    @Override
    public com.bumptech.glide.RequestBuilder D_2(BaseRequestOptions options) {
        return (AppRequestBuilder) super.D_2(options);
    }

    @Override
    public AppRequestBuilder<TranscodeType> K(com.bumptech.glide.request.RequestListener<TranscodeType> listener) {
        return (AppRequestBuilder) super.K(listener);
    }

    @Override
    public com.bumptech.glide.RequestBuilder L(Uri uri) {
        return (AppRequestBuilder) P(uri);
    }

    @Override
    public com.bumptech.glide.RequestBuilder M(Integer resourceId) {
        return (AppRequestBuilder) super.M(resourceId);
    }

    @Override
    public com.bumptech.glide.RequestBuilder N(Object model) {
        return (AppRequestBuilder) P(model);
    }

    @Override
    public com.bumptech.glide.RequestBuilder O(String s) {
        return (AppRequestBuilder) P(s);
    }

    @Override
    public a a(BaseRequestOptions options) {
        return (AppRequestBuilder) super.D_2(options);
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return c_4();
    }

    @Override
    public a d(Class type) {
        return (AppRequestBuilder) super.d(type);
    }

    @Override
    public a e(com.bumptech.glide.load.engine.DiskCacheStrategy strategy) {
        return (AppRequestBuilder) super.e(strategy);
    }

    @Override
    public a f(com.bumptech.glide.load.resource.bitmap.DownsampleStrategy strategy) {
        return (AppRequestBuilder) super.f(strategy);
    }

    @Override
    public AppRequestBuilder<TranscodeType> g(int i) {
        return (AppRequestBuilder) super.g(i);
    }

    @Override
    public a h() {
        BaseRequestOptions options = z(com.bumptech.glide.load.resource.bitmap.DownsampleStrategy.a, new t.e.a.n.w.c.q());
        options.y = true;
        return (AppRequestBuilder) options;
    }

    @Override
    public a j() {
        t_3 = true;
        return this;
    }

    @Override
    public a k() {
        return (AppRequestBuilder) super.k();
    }

    @Override
    public a l() {
        return (AppRequestBuilder) super.l();
    }

    @Override
    public a m() {
        return (AppRequestBuilder) super.m();
    }

    @Override
    public a p(int size) {
        return (AppRequestBuilder) q(size, size);
    }

    @Override
    public a q(int width, int height) {
        return (AppRequestBuilder) super.q(width, height);
    }

    @Override
    public AppRequestBuilder<TranscodeType> r(int i) {
        return (AppRequestBuilder) super.r(i);
    }

    @Override
    public a s(com.bumptech.glide.Priority value) {
        return (AppRequestBuilder) super.s(value);
    }

    @Override
    public a u(com.bumptech.glide.load.Option key, Object value) {
        return (AppRequestBuilder) super.u(key, value);
    }

    @Override
    public a v(com.bumptech.glide.load.Key signature) {
        return (AppRequestBuilder) super.v(signature);
    }

    @Override
    public a w(boolean flag) {
        return (AppRequestBuilder) super.w(flag);
    }

    @Override
    public a x(com.bumptech.glide.load.Transformation transform) {
        return (AppRequestBuilder) y(transform, true);
    }

    @Override
    public a B(boolean flag) {
        return (AppRequestBuilder) super.B(flag);
    }
}

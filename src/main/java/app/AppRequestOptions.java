package app;

import com.bumptech.glide.request.BaseRequestOptions;

public final class AppRequestOptions extends com.bumptech.glide.request.RequestOptions implements Cloneable {

    @Override
    public a l() {
        return (AppRequestOptions) super.l();
    }

    @Override
    public a g(int i) {
        return (AppRequestOptions) super.g(i);
    }

    @Override
    public a r(int i) {
        return (AppRequestOptions) super.r(i);
    }

    public AppRequestOptions applyOptions(BaseRequestOptions<?> options) {
        return (AppRequestOptions) super.a(options);
    }

    @Override
    public a j() {
        t_3 = true;
        return this;
    }

    @Override
    public a k() {
        return (AppRequestOptions) super.k();
    }

    @Override
    public a m() {
        return (AppRequestOptions) super.m();
    }

    @Override
    public a q(int width, int height) {
        return (AppRequestOptions) super.q(width, height);
    }

    @Override
    public a s(com.bumptech.glide.Priority value) {
        return (AppRequestOptions) super.s(value);
    }

    @Override
    public a u(com.bumptech.glide.load.Option key, Object value) {
        return (AppRequestOptions) super.u(key, value);
    }

    @Override
    public a v(com.bumptech.glide.load.Key signature) {
        return (AppRequestOptions) super.v(signature);
    }

    @Override
    public a w(boolean flag) {
        return (AppRequestOptions) super.w(flag);
    }

    @Override
    public a x(com.bumptech.glide.load.Transformation transform) {
        return (AppRequestOptions) y(transform, true);
    }

    @Override
    public a d(Class type) {
        return (AppRequestOptions) super.d(type);
    }

    @Override
    public a e(com.bumptech.glide.load.engine.DiskCacheStrategy strategy) {
        return (AppRequestOptions) super.e(strategy);
    }

    @Override
    public a f(com.bumptech.glide.load.resource.bitmap.DownsampleStrategy strategy) {
        return (AppRequestOptions) super.f(strategy);
    }

    @Override
    public a a(BaseRequestOptions options) {
        return (AppRequestOptions) super.a(options);
    }

    @Override
    public a b() {
        return (AppRequestOptions) super.b();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return (AppRequestOptions) super.c_4();
    }

    @Override
    public a c_4() {
        return (AppRequestOptions) super.c_4();
    }

    @Override
    public a B(boolean flag) {
        return (AppRequestOptions) super.B(flag);
    }
}

package app;

import android.content.Context;
import android.net.Uri;

import t.e.a.r.a;

public class AppRequestBuilder<TranscodeType> extends t.e.a.i<TranscodeType> implements Cloneable {
    public AppRequestBuilder(t.e.a.c parent, t.e.a.j manager, Class<TranscodeType> transcodeClass, Context context) {
        super(parent, manager, transcodeClass, context);
    }

    @Override
    public AppRequestBuilder<TranscodeType> c_4() {
        return (AppRequestBuilder) super.c_4();
    }

    @Override
    public t.e.a.i C(t.e.a.r.g listener) {
        return (AppRequestBuilder) super.C(listener);
    }

    @Override
    public t.e.a.i D_2(a options) {
        return (AppRequestBuilder) super.D_2(options);
    }

    @Override
    public AppRequestBuilder<TranscodeType> K(t.e.a.r.g<TranscodeType> listener) {
        return (AppRequestBuilder) super.K(listener);
    }

    @Override
    public t.e.a.i L(Uri uri) {
        return (AppRequestBuilder) P(uri);
    }

    @Override
    public t.e.a.i M(Integer resourceId) {
        return (AppRequestBuilder) super.M(resourceId);
    }

    @Override
    public t.e.a.i N(Object model) {
        return (AppRequestBuilder) P(model);
    }

    @Override
    public t.e.a.i O(String s) {
        return (AppRequestBuilder) P(s);
    }

    @Override
    public a a(a options) {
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
    public a e(t.e.a.n.u.k strategy) {
        return (AppRequestBuilder) super.e(strategy);
    }

    @Override
    public a f(t.e.a.n.w.c.l strategy) {
        return (AppRequestBuilder) super.f(strategy);
    }

    @Override
    public AppRequestBuilder<TranscodeType> g(int i) {
        return (AppRequestBuilder) super.g(i);
    }

    @Override
    public a h() {
        a options = z(t.e.a.n.w.c.l.a, new t.e.a.n.w.c.q());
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
    public a s(t.e.a.g value) {
        return (AppRequestBuilder) super.s(value);
    }

    @Override
    public a u(t.e.a.n.n key, Object value) {
        return (AppRequestBuilder) super.u(key, value);
    }

    @Override
    public a v(t.e.a.n.m signature) {
        return (AppRequestBuilder) super.v(signature);
    }

    @Override
    public a w(boolean flag) {
        return (AppRequestBuilder) super.w(flag);
    }

    @Override
    public a x(t.e.a.n.s transform) {
        return (AppRequestBuilder) y(transform, true);
    }

    @Override
    public a B(boolean flag) {
        return (AppRequestBuilder) super.B(flag);
    }
}

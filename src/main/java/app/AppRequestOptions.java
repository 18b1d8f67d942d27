package app;

import t.e.a.r.a;

public final class AppRequestOptions extends t.e.a.r.h implements Cloneable {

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

    public AppRequestOptions applyOptions(a<?> options) {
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
    public a s(t.e.a.g value) {
        return (AppRequestOptions) super.s(value);
    }

    @Override
    public a u(t.e.a.n.n key, Object value) {
        return (AppRequestOptions) super.u(key, value);
    }

    @Override
    public a v(t.e.a.n.m signature) {
        return (AppRequestOptions) super.v(signature);
    }

    @Override
    public a w(boolean flag) {
        return (AppRequestOptions) super.w(flag);
    }

    @Override
    public a x(t.e.a.n.s transform) {
        return (AppRequestOptions) y(transform, true);
    }

    @Override
    public a d(Class type) {
        return (AppRequestOptions) super.d(type);
    }

    @Override
    public a e(t.e.a.n.u.k strategy) {
        return (AppRequestOptions) super.e(strategy);
    }

    @Override
    public a f(t.e.a.n.w.c.l strategy) {
        return (AppRequestOptions) super.f(strategy);
    }

    @Override
    public a a(a options) {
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

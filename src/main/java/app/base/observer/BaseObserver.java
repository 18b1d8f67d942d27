package app.base.observer;

import d1.a.r.b.i;

import w0.y.c.Intrinsics;

/**
 * 基础观察者, 错误与完成回调为空实现
 */
public abstract class BaseObserver<T> implements i<T> {
    @Override
    public void d() {

    }

    @Override
    public void a(Throwable throwable) {
        Intrinsics.e(throwable, "");
    }
}

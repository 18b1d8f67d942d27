package app.base.observer;

import kotlin.jvm.internal.Intrinsics;

/**
 * 不处理结果与错误的默认观察者
 */
public class DefaultObserver<T> extends BaseErrorObserver<T> {
    @Override
    public void g(T t) {

    }

    @Override
    public void a(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "");
    }
}

/*
 * Observer that ignores items and overrides onError with a no-op, bypassing BaseErrorObserver's
 * toasts and broadcast.
 */
package app.base.observer;

import kotlin.jvm.internal.Intrinsics;

/**
 * 不处理结果与错误的默认观察者
 */
public class DefaultObserver<T> extends BaseErrorObserver<T> {
    @Override
    public void onNext(T t) {

    }

    @Override
    public void onError(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "");
    }
}

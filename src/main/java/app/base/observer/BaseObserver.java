/*
 * RxJava observer base that implements onComplete and onError as no-ops, so subclasses need only
 * onSubscribe and onNext.
 */
package app.base.observer;

import io.reactivex.rxjava3.core.Observer;

import kotlin.jvm.internal.Intrinsics;

/**
 * 基础观察者, 错误与完成回调为空实现
 */
public abstract class BaseObserver<T> implements Observer<T> {
    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "");
    }
}

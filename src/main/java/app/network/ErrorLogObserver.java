/*
 * Base SingleObserver for calls whose failures only need logging: errors print their stack trace
 * and are not rethrown, and subclasses supply onSuccess.
 */
package app.network;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

public abstract class ErrorLogObserver<T> implements SingleObserver<T> {
    @Override
    public void onSubscribe(Disposable d) {
        Intrinsics.checkNotNullParameter(d, "d");
    }

    @Override
    public void onError(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "e");
        e.printStackTrace();
    }
}

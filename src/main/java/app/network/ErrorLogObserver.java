package app.network;

import d1.a.k;
import d1.a.m.b;

import kotlin.jvm.internal.Intrinsics;

/**
 * Base observer that only logs errors; subscription and other events are ignored unless a subclass
 * overrides them.
 */
public class ErrorLogObserver<T> implements k<T> {
    @Override // d1.a.k
    public void f(b d) {
        Intrinsics.checkNotNullParameter(d, "d");
    }

    @Override // d1.a.k
    public void a(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "e");
        e.printStackTrace();
    }
}

package app;

import android.content.ComponentCallbacks;

import i1.b0;

import w0.y.c.Lambda;
import w0.y.c.Reflection;

public final class LazyRetrofitProvider extends Lambda implements w0.y.b.a {
    public final ComponentCallbacks callbacks;

    public LazyRetrofitProvider(ComponentCallbacks componentCallbacks, h1.b.c.l.a qualifier, w0.y.b.a parameters) {
        super(0);
        this.callbacks = componentCallbacks;
    }

    @Override
    public final Object e() {
        ComponentCallbacks componentCallbacks = this.callbacks;
        return w0.a.a.a.v0.m.o1.c.M(componentCallbacks).a.c().b(Reflection.a(b0.class), null, null);
    }
}

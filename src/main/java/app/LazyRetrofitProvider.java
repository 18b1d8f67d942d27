package app;

import android.content.ComponentCallbacks;

import retrofit2.Retrofit;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class LazyRetrofitProvider extends Lambda implements kotlin.jvm.functions.Function0 {
    public final ComponentCallbacks callbacks;

    public LazyRetrofitProvider(ComponentCallbacks componentCallbacks, org.koin.core.qualifier.Qualifier qualifier, kotlin.jvm.functions.Function0 parameters) {
        super(0);
        this.callbacks = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.callbacks;
        return w0.a.a.a.v0.m.o1.c.M(componentCallbacks).a.c().b(Reflection.getOrCreateKotlinClass(Retrofit.class), null, null);
    }
}

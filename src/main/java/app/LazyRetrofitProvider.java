/*
 * Lazy initializer for Retrofit: each invoke reaches the Koin instance through the given Android
 * component and returns its Retrofit singleton. The lookup is by type alone, with no qualifier and
 * no parameters, so Koin must be started and the network module loaded before the first call.
 */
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
        return org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(componentCallbacks).get(Reflection.getOrCreateKotlinClass(Retrofit.class), null, null);
    }
}

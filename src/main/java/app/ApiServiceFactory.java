/*
 * Koin factory that wraps the OkHttpClient singleton in an HttpClientHolder. RetrofitFactory later
 * resolves that holder and reads its client field, so every Retrofit service ends up sharing the
 * one OkHttpClient that HttpClientFactory builds.
 */
package app;

import app.net.client.HttpClientHolder;

import okhttp3.OkHttpClient;

import org.koin.core.scope.Scope;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ApiServiceFactory extends Lambda implements kotlin.jvm.functions.Function2 {
    public static final ApiServiceFactory INSTANCE = new ApiServiceFactory();

    public ApiServiceFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        org.koin.core.parameter.ParametersHolder parameters = (org.koin.core.parameter.ParametersHolder) params;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Asking the scope for OkHttpClient runs HttpClientFactory the first time, so the timeouts
        // and interceptors are already applied to the client inside the holder.
        return new HttpClientHolder((OkHttpClient) scope.get(Reflection.getOrCreateKotlinClass(OkHttpClient.class), null, null));
    }
}

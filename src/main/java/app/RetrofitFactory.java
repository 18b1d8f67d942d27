/*
 * Koin factory that builds the shared Retrofit instance. It takes the OkHttpClient out of the
 * HttpClientHolder singleton, reads the base URL from a system property, and adds the RxJava 3
 * call adapter and the Gson converter. Every API service factory resolves this Retrofit, so its
 * settings apply to all of them.
 */
package app;

import app.net.client.HttpClientHolder;

import org.koin.core.scope.Scope;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class RetrofitFactory extends Lambda implements kotlin.jvm.functions.Function2 {
    public static final RetrofitFactory INSTANCE = new RetrofitFactory();

    public RetrofitFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        org.koin.core.parameter.ParametersHolder parameters = (org.koin.core.parameter.ParametersHolder) params;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        HttpClientHolder httpClientHolder = (HttpClientHolder) scope.get(Reflection.getOrCreateKotlinClass(HttpClientHolder.class), null, null);
        // Fails at once with a NullPointerException if the holder cannot be resolved, before any
        // builder work starts.
        Objects.requireNonNull(httpClientHolder);
        String baseUrl = System.getProperty("gysh.api.url", "http://api.example");
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(baseUrl);
        RxJava3CallAdapterFactory callAdapterFactory = RxJava3CallAdapterFactory.create();
        // Lets service methods return RxJava 3 types such as Observable or Single instead of Call.
        builder.addCallAdapterFactory(callAdapterFactory);
        GsonConverterFactory converterFactory = GsonConverterFactory.create();
        // Parses JSON response bodies into the declared return types and serialises request bodies
        // the same way.
        builder.addConverterFactory(converterFactory);
        // Sharing the one client means the timeouts, AuthInterceptor and logging from
        // HttpClientFactory apply to every service call.
        builder.client(httpClientHolder.client);
        builder.build();
        Retrofit retrofit = builder.build();
        Intrinsics.checkNotNullExpressionValue(retrofit, "builder.build()");
        return retrofit;
    }
}

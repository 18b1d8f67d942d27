/*
 * Koin factory that builds the single OkHttpClient used by all Retrofit services. It sets fixed
 * timeouts and adds AuthInterceptor, adds a body-level logging interceptor only for some build
 * flavours, and pins the protocol to HTTP/1.1. ApiServiceFactory wraps the result and
 * RetrofitFactory passes it to Retrofit, so every change here affects every API call.
 */
package app;

import app.net.interceptor.AuthInterceptor;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.logging.HttpLoggingInterceptor;

import org.koin.core.scope.Scope;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HttpClientFactory extends Lambda implements kotlin.jvm.functions.Function2 {
    public static final HttpClientFactory INSTANCE = new HttpClientFactory();

    public HttpClientFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        org.koin.core.parameter.ParametersHolder parameters = (org.koin.core.parameter.ParametersHolder) params;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        Intrinsics.checkNotNullParameter(timeUnit, "unit");
        // Connect, read and write each get 15 seconds; a call that stalls longer than that in any
        // phase fails with a timeout.
        builder.connectTimeout(15L, timeUnit);
        Intrinsics.checkNotNullParameter(timeUnit, "unit");
        builder.readTimeout(15L, timeUnit);
        Intrinsics.checkNotNullParameter(timeUnit, "unit");
        builder.writeTimeout(15L, timeUnit);
        // Interceptors run in the order they are added, so the logger added below sees requests
        // after AuthInterceptor has changed them.
        builder.addInterceptor(new AuthInterceptor());
        // Request bodies are logged only on beta and develop builds
        boolean loggingEnabled = true;
        // Logging stays on only when the flavour string equals beta or develop; for any other
        // value it is turned off.
        if (!Intrinsics.areEqual("product", "beta") && !Intrinsics.areEqual("product", "develop")) {
            loggingEnabled = false;
        }
        if (loggingEnabled) {
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            // BODY logs the request line, the headers and the full request and response bodies.
            HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.BODY;
            Intrinsics.checkNotNullParameter(level, "level");
            loggingInterceptor.setLevel(level);
            builder.addInterceptor(loggingInterceptor);
        }
        // Listing only HTTP_1_1 keeps OkHttp from negotiating HTTP/2 with the server.
        builder.protocols(java.util.Collections.singletonList(Protocol.HTTP_1_1));
        return builder.build();
    }
}

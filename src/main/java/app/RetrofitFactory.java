package app;

import app.net.client.HttpClientHolder;

import org.koin.core.scope.Scope;

import retrofit2.Retrofit;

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
        HttpClientHolder httpClientHolder = (HttpClientHolder) scope.b(Reflection.getOrCreateKotlinClass(HttpClientHolder.class), null, null);
        Objects.requireNonNull(httpClientHolder);
        Intrinsics.checkNotNullParameter("http://api.example", "baseUrl");
        b0.b builder = new b0.b();
        builder.a("http://api.example");
        i1.h0.a.a callAdapterFactory = i1.h0.a.a.c();
        builder.d.add(callAdapterFactory);
        i1.g0.b.g converterFactory = new i1.g0.b.g(null, true);
        builder.e.add(converterFactory);
        builder.c(httpClientHolder.client);
        builder.b();
        Retrofit retrofit = builder.b();
        Intrinsics.checkNotNullExpressionValue(retrofit, "builder.build()");
        return retrofit;
    }
}

package app;

import app.net.client.HttpClientHolder;

import h1.b.c.n.a;

import i1.b0;

import java.util.Objects;

import w0.y.c.Intrinsics;
import w0.y.c.Lambda;
import w0.y.c.Reflection;

public final class RetrofitFactory extends Lambda implements w0.y.b.p {
    public static final RetrofitFactory INSTANCE = new RetrofitFactory();

    public RetrofitFactory() {
        super(2);
    }

    @Override
    public Object h(Object receiver, Object params) {
        a scope = (a) receiver;
        h1.b.c.k.a parameters = (h1.b.c.k.a) params;
        Intrinsics.e(scope, "$receiver");
        Intrinsics.e(parameters, "it");
        HttpClientHolder httpClientHolder = (HttpClientHolder) scope.b(Reflection.a(HttpClientHolder.class), null, null);
        Objects.requireNonNull(httpClientHolder);
        Intrinsics.e("http://api.example", "baseUrl");
        b0.b builder = new b0.b();
        builder.a("http://api.example");
        i1.h0.a.a callAdapterFactory = i1.h0.a.a.c();
        builder.d.add(callAdapterFactory);
        i1.g0.b.g converterFactory = new i1.g0.b.g(null, true);
        builder.e.add(converterFactory);
        builder.c(httpClientHolder.client);
        builder.b();
        b0 retrofit = builder.b();
        Intrinsics.d(retrofit, "builder.build()");
        return retrofit;
    }
}

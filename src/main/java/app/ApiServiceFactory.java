package app;

import app.net.client.HttpClientHolder;

import f1.d0;

import h1.b.c.n.a;

import w0.y.c.Intrinsics;
import w0.y.c.Lambda;
import w0.y.c.Reflection;

public final class ApiServiceFactory extends Lambda implements w0.y.b.p {
    public static final ApiServiceFactory INSTANCE = new ApiServiceFactory();

    public ApiServiceFactory() {
        super(2);
    }

    @Override
    public Object h(Object receiver, Object params) {
        a scope = (a) receiver;
        h1.b.c.k.a parameters = (h1.b.c.k.a) params;
        Intrinsics.e(scope, "$receiver");
        Intrinsics.e(parameters, "it");
        return new HttpClientHolder((d0) scope.b(Reflection.a(d0.class), null, null));
    }
}

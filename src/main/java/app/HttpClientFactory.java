package app;

import app.net.interceptor.AuthInterceptor;

import f1.d0;
import f1.e0;

import h1.b.c.n.a;

import java.util.concurrent.TimeUnit;

import w0.y.c.Intrinsics;
import w0.y.c.Lambda;

public final class HttpClientFactory extends Lambda implements w0.y.b.p {
    public static final HttpClientFactory INSTANCE = new HttpClientFactory();

    public HttpClientFactory() {
        super(2);
    }

    @Override
    public Object h(Object receiver, Object params) {
        a scope = (a) receiver;
        h1.b.c.k.a parameters = (h1.b.c.k.a) params;
        Intrinsics.e(scope, "$receiver");
        Intrinsics.e(parameters, "it");
        d0.a builder = new d0.a();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        Intrinsics.e(timeUnit, "unit");
        builder.r = f1.p0.c.b("timeout", 15L, timeUnit);
        Intrinsics.e(timeUnit, "unit");
        builder.s = f1.p0.c.b("timeout", 15L, timeUnit);
        Intrinsics.e(timeUnit, "unit");
        builder.t = f1.p0.c.b("timeout", 15L, timeUnit);
        builder.a(new AuthInterceptor());
        // Request bodies are logged only on beta and develop builds
        boolean loggingEnabled = true;
        if (!Intrinsics.a("product", "beta") && !Intrinsics.a("product", "develop")) {
            loggingEnabled = false;
        }
        if (loggingEnabled) {
            f1.q0.a loggingInterceptor = new f1.q0.a(null, 1);
            f1.q0.a.a_2 level = f1.q0.a.a_2.BODY;
            Intrinsics.e(level, "level");
            loggingInterceptor.b_4 = level;
            builder.a(loggingInterceptor);
        }
        builder.b(w0.t.f.G(new e0[]{e0.HTTP_1_1}));
        return new d0(builder);
    }
}

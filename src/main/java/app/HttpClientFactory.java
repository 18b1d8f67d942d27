package app;

import app.net.interceptor.AuthInterceptor;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;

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
        d0.a builder = new d0.a();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        Intrinsics.checkNotNullParameter(timeUnit, "unit");
        builder.r = f1.p0.c.b("timeout", 15L, timeUnit);
        Intrinsics.checkNotNullParameter(timeUnit, "unit");
        builder.s = f1.p0.c.b("timeout", 15L, timeUnit);
        Intrinsics.checkNotNullParameter(timeUnit, "unit");
        builder.t = f1.p0.c.b("timeout", 15L, timeUnit);
        builder.a(new AuthInterceptor());
        // Request bodies are logged only on beta and develop builds
        boolean loggingEnabled = true;
        if (!Intrinsics.areEqual("product", "beta") && !Intrinsics.areEqual("product", "develop")) {
            loggingEnabled = false;
        }
        if (loggingEnabled) {
            f1.q0.a loggingInterceptor = new f1.q0.a(null, 1);
            f1.q0.a.a_2 level = f1.q0.a.a_2.BODY;
            Intrinsics.checkNotNullParameter(level, "level");
            loggingInterceptor.b_4 = level;
            builder.a(loggingInterceptor);
        }
        builder.b(w0.t.f.G(new Protocol[]{Protocol.HTTP_1_1}));
        return new OkHttpClient(builder);
    }
}

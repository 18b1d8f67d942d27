package app.net.interceptor;

import account.session.UserSession;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import f1.p0.Util;
import f1.p0.h.RealInterceptorChain;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import w0.t.f;
import w0.t.n;
import kotlin.jvm.internal.Intrinsics;

/**
 * 认证拦截器, 将Authorization Header加入request中
 */
public final class AuthInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        Request request = realChain.f;
        Objects.requireNonNull(request);
        Intrinsics.checkNotNullParameter(request, "request");
        new LinkedHashMap<>();
        HttpUrl url = request.b;
        String method = request.c_3;
        RequestBody body = request.e_3;
        Map tags;
        if (request.f_3.isEmpty()) {
            tags = new LinkedHashMap<>();
        } else {
            tags = f.c0(request.f_3);
        }
        Headers.Builder headers = request.d.j();
        String auth = UserSession.currentUser.getToken();
        if (auth.length() > 0) {
            Intrinsics.checkNotNullParameter("Authorization", "name");
            Intrinsics.checkNotNullParameter(auth, "value");
            headers.a("Authorization", auth);
        }
        if (url != null) {
            Headers headers2 = headers.c();
            byte[] bytes = Util.a_4;
            Intrinsics.checkNotNullParameter(tags, "$this$toImmutableMap");
            Map immutableTags;
            if (tags.isEmpty()) {
                immutableTags = n.a;
            } else {
                immutableTags = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
                Intrinsics.checkNotNullExpressionValue(immutableTags, "Collections.unmodifiableMap(LinkedHashMap(this))");
            }
            return realChain.proceed(new Request(url, method, headers2, body, immutableTags));
        }
        throw new IllegalStateException("url == null".toString());
    }
}

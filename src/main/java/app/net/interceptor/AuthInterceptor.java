/*
 * OkHttp interceptor that copies each outgoing request and adds the current user's token as an
 * Authorization header. It rebuilds the request with the original URL, method and body plus the
 * extended headers, then passes the copy down the chain.
 */
package app.net.interceptor;

import account.session.UserSession;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * 认证拦截器, 将Authorization Header加入request中
 */
public final class AuthInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Interceptor.Chain realChain = chain;
        Request request = realChain.request();
        Objects.requireNonNull(request);
        Intrinsics.checkNotNullParameter(request, "request");
        new LinkedHashMap<>();
        HttpUrl url = request.url();
        String method = request.method();
        RequestBody body = request.body();
        Headers.Builder headers = request.headers().newBuilder();
        // The token is read on every request, so a login or logout takes effect on the next call
        // without rebuilding the client.
        String auth = UserSession.currentUser.getToken();
        // An empty token leaves the headers untouched; add appends, so any Authorization header
        // already present stays as well.
        if (auth.length() > 0) {
            Intrinsics.checkNotNullParameter("Authorization", "name");
            Intrinsics.checkNotNullParameter(auth, "value");
            headers.add("Authorization", auth);
        }
        if (url != null) {
            Headers headers2 = headers.build();
            // newBuilder keeps the request's tags.
            return realChain.proceed(request.newBuilder().url(url).method(method, body).headers(headers2).build());
        }
        throw new IllegalStateException("url == null".toString());
    }
}

/*
 * Holds one OkHttpClient, checked non-null at construction, so a single client can be passed
 * around and shared.
 */
package app.net.client;

import okhttp3.OkHttpClient;

import kotlin.jvm.internal.Intrinsics;

/**
 * 持有{@link OkHttpClient}
 */
public final class HttpClientHolder {
    public final OkHttpClient client;

    public HttpClientHolder(OkHttpClient client) {
        Intrinsics.checkNotNullParameter(client, "client");
        this.client = client;
    }
}

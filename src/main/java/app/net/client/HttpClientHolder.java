package app.net.client;

import f1.OkHttpClient;

import w0.y.c.Intrinsics;

/**
 * 持有{@link OkHttpClient}
 */
public final class HttpClientHolder {
    public final OkHttpClient client;

    public HttpClientHolder(OkHttpClient client) {
        Intrinsics.e(client, "client");
        this.client = client;
    }
}

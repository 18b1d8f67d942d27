/*
 * Streams the content behind a content Uri as an OkHttp request body, opening it through the given
 * ContentResolver each time the body is written. The media type is fixed at construction, and the
 * length is reported as unknown.
 */
package account.session;

import android.content.ContentResolver;
import android.net.Uri;
import java.io.IOException;
import java.io.InputStream;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

public final class UriRequestBody extends RequestBody {

    public final MediaType contentType;
    public final ContentResolver contentResolver;
    public final Uri uri;

    public UriRequestBody(MediaType contentType,
                          ContentResolver contentResolver,
                          Uri uri) {
        super();
        // All three arguments are required. Each null check throws before any field is set.
        Intrinsics.checkNotNullParameter(contentType, "contentType");
        Intrinsics.checkNotNullParameter(contentResolver, "contentResolver");
        Intrinsics.checkNotNullParameter(uri, "uri");
        this.contentType = contentType;
        this.contentResolver = contentResolver;
        this.uri = uri;
    }

    @Override
    public MediaType contentType() {
        return this.contentType;
    }

    @Override
    public long contentLength() {
        // -1 tells OkHttp the length is unknown, so the body is streamed without a Content-Length
        // computed up front.
        return -1L;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        Intrinsics.checkNotNullParameter(sink, "sink");
        // A fresh stream is opened on every call, so the body can be written more than once.
        InputStream inputStream = this.contentResolver.openInputStream(this.uri);
        if (inputStream != null) {
            try {
                // Copies the whole stream into the sink until it is exhausted.
                sink.writeAll(okio.Okio.source(inputStream));
            } catch (Throwable th) {
                try {
                    // The original failure is rethrown after the stream is closed. closeFinally
                    // attaches any close failure to it rather than replacing it.
                    throw th;
                } finally {
                    kotlin.io.CloseableKt.closeFinally(inputStream, th);
                }
            }
            // On the normal path the stream is closed with no pending error.
            kotlin.io.CloseableKt.closeFinally(inputStream, null);
        } else {
            // The resolver returned no stream for this Uri, so writing fails with an IOException
            // naming it.
            throw new IOException("Could not open " + this.uri);
        }
    }

}

/*
 * Works as an RxJava mapping step that streams a downloaded response body into the file at
 * filePath and then emits that same path. UpdateDownloadCallback.onNext receives the path as
 * downloadPath. Both streams are closed through closeFinally, so a failure while closing is
 * attached to an error that is already in flight instead of replacing it.
 */
package app.dialog;

import io.reactivex.rxjava3.functions.Function;
import okhttp3.ResponseBody;

import java.io.Closeable;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import kotlin.jvm.internal.Intrinsics;

public final class FileWriteFunction<T, R> implements Function {
    public final UpdateDialog owner;
    public final String filePath;

    public FileWriteFunction(UpdateDialog owner, String filePath) {
        this.owner = owner;
        this.filePath = filePath;
    }

    @Override
    public Object apply(Object value) throws IOException {
        ResponseBody body = (ResponseBody) value;
        UpdateDialog owner = this.owner;
        String filePath = this.filePath;
        Intrinsics.checkNotNullExpressionValue(filePath, "filePath");
        Intrinsics.checkNotNullExpressionValue(body, "body");
        int requestId = UpdateDialog.NO_ID;

        // Opening without append overwrites any existing file. If the file cannot be opened, this
        // throws before the try block, so there is nothing to close yet.
        FileOutputStream fileOutputStream = new FileOutputStream(filePath);
        Closeable fileOutput = fileOutputStream;
        Throwable outputError = null;

        String outputPath;
        try {
            FileOutputStream outputStream = (FileOutputStream) fileOutput;

            InputStream input = body.byteStream();
            Closeable inputCloseable = input;
            Throwable inputError = null;

            try {
                InputStream inputStream = (InputStream) inputCloseable;
                // Copies through an 8192-byte buffer until the body stream ends, so the whole
                // download passes through this call.
                kotlin.io.ByteStreamsKt.copyTo(inputStream, outputStream, 8192);
            } catch (Throwable error) {
                inputError = error;
                throw error;
            } finally {
                kotlin.io.CloseableKt.closeFinally(inputCloseable, inputError);
            }

            // The path is produced only after the copy and the input close have both succeeded.
            // Any failure propagates instead, and the downstream observer's onError handles it.
            outputPath = this.filePath;
        } catch (Throwable error) {
            outputError = error;
            throw error;
        } finally {
            kotlin.io.CloseableKt.closeFinally(fileOutput, outputError);
        }

        return outputPath;
    }
}

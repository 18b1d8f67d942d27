/*
 * Streams an HTTP response body into a fixed file as an RxJava map step, then emits that file.
 * Existing file content is truncated.
 */
package app.live.room.handler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 文件下载映射器
 */
public final class FileDownloadMapper<T, R> implements io.reactivex.rxjava3.functions.Function<okhttp3.ResponseBody, File> {
    public final File $this_apply;

    public FileDownloadMapper(File file) {
        this.$this_apply = file;
    }

    @Override
    public File apply(okhttp3.ResponseBody responseBody) throws IOException {
        File file = this.$this_apply;
        // The output is opened before the body is read, so the file is created even if reading
        // fails. Both streams are closed, and any copy error propagates and ends the chain.
        FileOutputStream outputStream = new FileOutputStream(file);
        Throwable outputFailure = null;
        try {
            InputStream inputStream = responseBody.byteStream();
            Throwable inputFailure = null;
            try {
                kotlin.io.ByteStreamsKt.copyTo(inputStream, outputStream, 8192);
            } catch (Throwable th) {
                inputFailure = th;
                throw th;
            } finally {
                kotlin.io.CloseableKt.closeFinally(inputStream, inputFailure);
            }
        } catch (Throwable th) {
            outputFailure = th;
            throw th;
        } finally {
            kotlin.io.CloseableKt.closeFinally(outputStream, outputFailure);
        }
        return this.$this_apply;
    }
}

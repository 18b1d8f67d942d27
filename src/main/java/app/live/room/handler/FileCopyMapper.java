/*
 * Acts as an RxJava map step that moves a downloaded file into place. It ignores the incoming
 * value, copies the source field to the target field, then deletes the source. Because the
 * download writes only the source, a failed download never creates the target.
 */
package app.live.room.handler;

import kotlin.io.FileAlreadyExistsException;
import kotlin.io.FileSystemException;
import kotlin.io.NoSuchFileException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 复制文件后删除源文件
 */
public final class FileCopyMapper<T, R> implements io.reactivex.rxjava3.functions.Function<File, File> {
    public final File $this_apply;
    public final File $target;

    public FileCopyMapper(File file, File file2) {
        this.$this_apply = file;
        this.$target = file2;
    }

    @Override
    public File apply(File file) throws IOException {
        File source = this.$this_apply;
        File target = this.$target;
        // Fails when the source is missing or the target already exists, so an existing cache file
        // is never overwritten.
        if (!source.exists()) {
            throw new NoSuchFileException(source, null, "The source file doesn't exist.");
        } else if (!target.exists()) {
            // A directory source only creates the target directory; no content is copied.
            if (source.isDirectory()) {
                if (!target.mkdirs()) {
                    throw new FileSystemException(source, target, "Failed to create target directory.");
                }
            } else {
                File parentFile = target.getParentFile();
                if (parentFile != null) {
                    parentFile.mkdirs();
                }
                // Copies with an 8192-byte buffer. Each stream is closed even if copying throws,
                // and the original error is rethrown so the chain ends there.
                FileInputStream inputStream = new FileInputStream(source);
                Throwable inputFailure = null;
                try {
                    FileOutputStream outputStream = new FileOutputStream(target);
                    Throwable outputFailure = null;
                    try {
                        kotlin.io.ByteStreamsKt.copyTo(inputStream, outputStream, 8192);
                    } catch (Throwable th) {
                        outputFailure = th;
                        throw th;
                    } finally {
                        kotlin.io.CloseableKt.closeFinally(outputStream, outputFailure);
                    }
                } catch (Throwable th) {
                    inputFailure = th;
                    throw th;
                } finally {
                    kotlin.io.CloseableKt.closeFinally(inputStream, inputFailure);
                }
            }
            // Deletion runs only after a successful copy, and its result is not checked. The
            // target is emitted to the observer.
            this.$this_apply.delete();
            return this.$target;
        } else {
            throw new FileAlreadyExistsException(source, target, "The destination file already exists.");
        }
    }
}

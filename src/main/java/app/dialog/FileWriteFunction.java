package app.dialog;

import d1.a.r.e.c;
import d1.a.r.h.a;

import f1.l0;

import java.io.Closeable;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import w0.y.c.j;

public final class FileWriteFunction<T, R> implements c {
    public final UpdateDialog owner;
    public final String filePath;

    public FileWriteFunction(UpdateDialog owner, String filePath) {
        this.owner = owner;
        this.filePath = filePath;
    }

    @Override
    public Object apply(Object value) throws IOException {
        l0 body = (l0) value;
        UpdateDialog owner = this.owner;
        String filePath = this.filePath;
        j.d(filePath, "filePath");
        j.d(body, "body");
        int requestId = UpdateDialog.NO_ID;

        FileOutputStream fileOutputStream = new FileOutputStream(filePath);
        Closeable fileOutput = fileOutputStream;
        Throwable outputError = null;

        String outputPath;
        try {
            FileOutputStream outputStream = (FileOutputStream) fileOutput;

            InputStream input = body.d().P();
            Closeable inputCloseable = input;
            Throwable inputError = null;

            try {
                InputStream inputStream = (InputStream) inputCloseable;
                a.O(inputStream, outputStream, 0, 2);
            } catch (Throwable error) {
                inputError = error;
                throw error;
            } finally {
                a.z(inputCloseable, inputError);
            }

            outputPath = this.filePath;
        } catch (Throwable error) {
            outputError = error;
            throw error;
        } finally {
            a.z(fileOutput, outputError);
        }

        return outputPath;
    }
}

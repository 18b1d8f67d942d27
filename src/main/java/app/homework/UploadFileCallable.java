package app.homework;

import f1.g0;

import java.io.File;
import java.util.concurrent.Callable;

// Builds the multipart parts used to upload a single file.
public final class UploadFileCallable<V> implements Callable<Object> {
    public final String $filePath;

    public UploadFileCallable(String str) {
        this.$filePath = str;
    }

    @Override
    public Object call() {
        // The path is not checked here; a missing file is only noticed when the body is written
        // during the upload.
        File file = new File(this.$filePath);
        f1.c0.a builder = new f1.c0.a(null, 1);
        builder.a("project", "your_project_id");
        String name = file.getName();
        okhttp3.MediaType mediaType = f1.c0.h;
        g0 body = new g0(file, mediaType);
        // The part name "file" and the file's own name are what the server receives.
        builder.b(f1.c0.c.b("file", name, body));
        return builder.c().f;
    }
}

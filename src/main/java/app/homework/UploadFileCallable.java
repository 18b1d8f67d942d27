/*
 * Runs as deferred work and returns the multipart parts list rather than a built request, so an
 * upload call can take the parts directly. The file body is created from the path only, and OkHttp
 * reads the file contents when the request is written.
 */
package app.homework;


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
        File file = new File(this.$filePath);
        okhttp3.MultipartBody.Builder builder = new okhttp3.MultipartBody.Builder();
        // The fixed "project" form field is added before the file part, so it comes first in the
        // parts list.
        builder.addFormDataPart("project", "your_project_id");
        String name = file.getName();
        okhttp3.MediaType mediaType = okhttp3.MultipartBody.FORM;
        // The file part is given the multipart/form-data type, and its filename in the form data
        // is the last path segment of the file.
        okhttp3.RequestBody body = okhttp3.RequestBody.create(mediaType, file);
        builder.addPart(okhttp3.MultipartBody.Part.createFormData("file", name, body));
        return builder.build().parts();
    }
}

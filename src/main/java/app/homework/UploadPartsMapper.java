/*
 * Flat-map step that takes the multipart parts list produced by UploadFileCallable and returns the
 * view model API's uploadAvatar call for those parts, passing them to the upload request.
 */
package app.homework;

import app.im.error.service.MainApi;

import java.util.List;

public final class UploadPartsMapper<T, R> implements io.reactivex.rxjava3.functions.Function {
    public final HomeworkEventViewModel this$0;

    public UploadPartsMapper(HomeworkEventViewModel homeworkEventViewModel) {
        this.this$0 = homeworkEventViewModel;
    }

    @Override
    public Object apply(Object o) {
        List parts = (List) o;
        MainApi api = this.this$0.getApi();
        return api.uploadAvatar(parts);
    }
}

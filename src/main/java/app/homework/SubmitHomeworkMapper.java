/*
 * Second step of homework submission: it checks the file upload response and turns it into the
 * submitHomework API call. A response that is null, has a code other than 20000 or has an empty
 * URL is logged and thrown, which ends the chain. Otherwise it reads the local image's width and
 * height and sends them together with the course id, live plan id, current user id and uploaded
 * URL.
 */
package app.homework;

import android.graphics.BitmapFactory;

import account.session.UserSession;
import app.util.ViewUtils;
import com.renberia.gysh.bean.SubmitHomeworkParams;
import com.renberia.gysh.bean.SubmitHomeworkReq;
import com.renberia.gysh.bean.UploadFileResultResp;

public final class SubmitHomeworkMapper<T, R> implements io.reactivex.rxjava3.functions.Function {
    public final SubmitHomeworkParams $params;
    public final String $path;
    public final HomeworkEventViewModel this$0;

    public SubmitHomeworkMapper(HomeworkEventViewModel homeworkEventViewModel, String str, SubmitHomeworkParams submitHomeworkParams) {
        this.this$0 = homeworkEventViewModel;
        this.$path = str;
        this.$params = submitHomeworkParams;
    }

    @Override
    public Object apply(Object o) {
        UploadFileResultResp uploadFileResultResp = (UploadFileResultResp) o;
        // Failing any one check takes the error path; for example, code 20000 with url "" is
        // rejected just like a null response.
        if (uploadFileResultResp == null || 20000 != uploadFileResultResp.getCode() || uploadFileResultResp.getData().getUrl().length() == 0) {
            StringBuilder sb = new StringBuilder();
            sb.append("uploadError code = ");
            // Each part of the message is null-guarded, so a null response still yields
            // "uploadError code = null msg = null url = null".
            sb.append(uploadFileResultResp != null ? Integer.valueOf(uploadFileResultResp.getCode()) : null);
            sb.append(" msg = ");
            sb.append(uploadFileResultResp != null ? uploadFileResultResp.getMsg() : null);
            sb.append(" url = ");
            String uploadedUrl = null;
            if (uploadFileResultResp != null) {
                UploadFileResultResp.UploadFileUrlBean data = uploadFileResultResp.getData();
                if (data != null) {
                    uploadedUrl = data.getUrl();
                }
            }
            sb.append(uploadedUrl);
            String sb2 = sb.toString();
            ViewUtils.log(this.this$0, sb2, "upload Homework Error", false, 4);
            // Throwing inside the mapper makes RxJava deliver this exception downstream as
            // onError.
            throw new IllegalStateException(sb2.toString());
        }
        // Only the image bounds are decoded, to report its size.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, decodeFile allocates no pixels and only fills outWidth and
        // outHeight, which are -1 if the file cannot be decoded.
        BitmapFactory.decodeFile(this.$path, options);
        long courseId = this.$params.getCourseId();
        long livePlanId = this.$params.getLivePlanId();
        // The user id is read from the current session when apply runs, not when the mapper is
        // constructed.
        String userId = UserSession.currentUser.getUserId();
        String url = uploadFileResultResp.getData().getUrl();
        int i = options.outWidth;
        return this.this$0.getApi().submitHomework(new SubmitHomeworkReq(courseId, livePlanId, userId, url, i, options.outHeight));
    }
}

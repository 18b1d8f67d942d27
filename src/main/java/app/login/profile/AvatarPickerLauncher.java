/*
 * Starts the profile activity's result launchers for choosing an avatar. The gallery path opens a
 * document chooser limited to images. The camera path creates an empty JPEG file, wraps it in a
 * FileProvider content uri, stores that uri on the activity and then launches the camera with it.
 */
package app.login.profile;

import android.net.Uri;

import androidx.core.content.FileProvider;

import com.renberia.gysh.ui.login.UserModifyActivity;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class AvatarPickerLauncher implements AvatarPickerCallback {
    public final UserModifyActivity activity;

    public AvatarPickerLauncher(UserModifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void openGallery() {
        activity.openDocumentLauncher.launch(new String[]{
                "image/*"
        }, null);
    }

    @Override
    public void openCamera() {
        try {
            final SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA);
            final String ts = sdf.format(new Date());
            // createTempFile inserts a random number between the prefix and the suffix, so two
            // captures within the same second still get distinct files.
            File imageFile = File.createTempFile("JPEG_" + ts + "_", ".jpg", activity.getExternalFilesDir(null));
            Uri uri = activity.cameraImageUri = FileProvider.getUriForFile(activity,
                    "com.renberia.gysh" + ".file.provide", imageFile);
            activity.takePictureLauncher.launch(uri, null);
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    // 不经包装地抛出受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the caller, so the IOException propagates unwrapped
        // even though openCamera declares no checked exceptions; the method never returns
        // normally.
        throw (T) thrown;
    }
}

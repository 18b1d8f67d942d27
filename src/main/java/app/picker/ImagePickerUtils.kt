/*
 * Checks whether the device has a camera and builds a FileProvider content Uri for capture.jpg in
 * the app's external files directory.
 */
package app.picker

import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

/** Camera check and the one capture file ImagePickerContract's camera intents write to. */
object ImagePickerUtils {
    /**
     * FEATURE_CAMERA_ANY counts front, back and external cameras, so true here means the device
     * has none at all.
     */
    fun isCameraUnavailable(context: Context): Boolean =
        !context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)

    /** The same Uri on every call, so the result can be found after the camera returns. */
    fun getCaptureUri(context: Context): Uri =
        FileProvider.getUriForFile(context, "com.renberia.gysh.file.provide", File(context.getExternalFilesDir(null), "capture.jpg"))
}

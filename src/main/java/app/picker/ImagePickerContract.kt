/*
 * Builds a chooser that offers camera apps, when the input is true and a camera is usable,
 * together with image pickers, and turns the chosen activity's result into a URI. createIntent
 * must run before parseResult on the same instance. It stores the context that parseResult needs
 * to rebuild the capture URI. parseResult then clears that context, so each launch yields at most
 * one result.
 */
package app.picker

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Parcelable
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContract
import com.renberia.gysh.R

open class ImagePickerContract: ActivityResultContract<Boolean, Uri?>() {
    var context: Context? = null

    override fun createIntent(context: Context, input: Boolean): Intent {
        this.context = context
        //默认提问框
        val title = context.getString(R.string.select_image_source)
        //系统回调的额外Intent
        val initialIntents: MutableList<Intent> = mutableListOf()
        val packageManager = context.packageManager
        val taskOfColoredWindow = !ImagePickerUtils.isCameraUnavailable(context)
        //需要时加入拍照Intent
        if (taskOfColoredWindow && input) {
            val cameraIntents: MutableList<Intent> = mutableListOf()
            //定义输出路径
            val outputUri = ImagePickerUtils.getCaptureUri(context)
            val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            val cameras = packageManager.queryIntentActivities(captureIntent, 0)
            // Creates one explicit intent per camera activity, each told to write to outputUri, so
            // the chooser lists every camera separately. If no camera activity is found, the plain
            // capture intent is kept as a fallback.
            cameras.forEach { camera ->
                val intent = Intent(captureIntent)
                intent.component = ComponentName(camera.activityInfo.packageName, camera.activityInfo.name)
                intent.setPackage(camera.activityInfo.packageName)
                intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri)
                cameraIntents.add(intent)
            }
            if (cameraIntents.isEmpty()) {
                cameraIntents.add(captureIntent)
            }
            initialIntents.addAll(cameraIntents)
        }
        //系统的不包含相机应用
        val systemIntents: MutableList<Intent> = mutableListOf()
        val galleryIntent = Intent(Intent.ACTION_GET_CONTENT).apply {
            type = "image/*"
            addCategory(Intent.CATEGORY_OPENABLE)
        }
        var resInfo = packageManager.queryIntentActivities(galleryIntent, 0)
        //Android Q(API 29)及以上排序后只保留前两个图库
        if (SDK_INT >= Build.VERSION_CODES.Q && resInfo.size > 2) {
            resInfo.sortBy { it.activityInfo.packageName }
            resInfo = resInfo.subList(0, 2)
        }
        resInfo.forEach {
            val intent = Intent(galleryIntent)
            intent.component = ComponentName(it.activityInfo.packageName, it.activityInfo.name)
            intent.setPackage(it.activityInfo.packageName)
            systemIntents.add(intent)
        }
        if (systemIntents.isEmpty()) {
            systemIntents.add(galleryIntent)
        }
        initialIntents.addAll(systemIntents)
        // The list is never empty here, because the gallery step always adds at least one intent.
        // Its last entry becomes the chooser target and the rest appear as extra choices. For
        // example, two cameras and two galleries give the second gallery as the target plus three
        // extras.
        val chooserIntent = Intent.createChooser(initialIntents.removeAt(initialIntents.size - 1), title)
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, initialIntents.toTypedArray<Parcelable>())
        return chooserIntent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Uri? {
        if (resultCode == Activity.RESULT_CANCELED) {
            context = null
            return null
        }
        val context = context
        // Returns null when createIntent has not run on this instance or when a result was already
        // parsed.
        if (context == null) {
            return null
        }
        this.context = null
        var result = intent?.data
        val isCapture = intent?.action == MediaStore.ACTION_IMAGE_CAPTURE
        // A camera that writes to EXTRA_OUTPUT may return no data. So a null data URI, or a
        // capture action, falls back to getCaptureUri, which must name the same location that
        // createIntent supplied.
        if (result == null || isCapture) {
            result = ImagePickerUtils.getCaptureUri(context)
        }
        return result
    }
}

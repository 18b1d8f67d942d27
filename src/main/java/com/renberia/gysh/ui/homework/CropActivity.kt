/*
 * Shows the picked image in a cropper, writes the crop as a JPEG when the user confirms, then
 * uploads and submits it as homework. Confirm calls saveCroppedImageAsync into a FileProvider Uri.
 * The cropper reports back through onCropImageComplete, which turns the result into a local file
 * path and starts an RxJava chain: upload, upload parts, submit, then map the result. That chain's
 * observer gets the shared HomeworkEventViewModel. The observers of its homeworkIdEvent and
 * errorEvent, set in onCreate, hide the loading dialog. They then either broadcast success and
 * close the screen, or show a toast.
 */
package com.renberia.gysh.ui.homework

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.FileProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.canhub.cropper.CropImageView
import com.renberia.gysh.base.BaseActivity
import com.renberia.gysh.bean.SubmitHomeworkParams
import com.renberia.gysh.bean.SubmitResult
import com.renberia.gysh.databinding.ActivityCropBinding
import com.renberia.gysh.dialog.LoadingDialog
import com.renberia.gysh.ui.review.ReviewDetailActivity
import app.core.switchIoToMain
import app.util.showBugToast
import app.util.showToast
import app.api.ApiException
import app.homework.AnyErrorPredicate
import app.homework.HomeworkEventViewModel
import app.homework.SubmitHomeworkMapper
import app.homework.SubmitHomeworkMapper2
import app.homework.SubmitHomeworkObserver
import app.homework.UploadFileCallable
import app.homework.UploadPartsMapper
import io.reactivex.rxjava3.core.Observable
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import com.renberia.gysh.bean.SubmitHomeworkResultResp
import com.renberia.gysh.network.BaseResponse

/** The cropper's save call in the form this screen makes it (the output Uri first). */
fun CropImageView.saveCroppedImageAsync(uri: Uri, format: Bitmap.CompressFormat, quality: Int, reqWidth: Int, reqHeight: Int, options: CropImageView.RequestSizeOptions) =
    croppedImageAsync(format, quality, reqWidth, reqHeight, options, uri)

class CropActivity : BaseActivity(), CropImageView.OnCropImageCompleteListener,
    CropImageView.OnSetImageUriCompleteListener {

    companion object {
        /**
         * Intent extra keys read by imageUri and submitParams; whatever starts this screen must
         * put its extras under these same strings.
         */
        private const val EXTRA_IMG_URI = "extra_img_uri"
        private const val EXTRA_SUBMIT_HOMEWORK_PARAM = "extra_submit_homework_param"
    }

    private lateinit var binding: ActivityCropBinding

    private val viewModel: HomeworkEventViewModel by viewModels()

    // Null when the extra is missing or is not a Uri; onCreate then shows a toast and calls
    // finish.
    private val imageUri: Uri? by lazy {
        intent.getParcelableExtra<Parcelable>(EXTRA_IMG_URI) as? Uri
    }

    // Null when the extra is absent or of another type; the success observer then neither
    // broadcasts nor finishes.
    private val submitParams: SubmitHomeworkParams? by lazy {
        intent.getSerializableExtra(EXTRA_SUBMIT_HOMEWORK_PARAM) as? SubmitHomeworkParams
    }

    // Created on first use, which is the first confirm click: a uniquely named empty .jpg in the
    // app's external files dir, exposed through the FileProvider authority so the cropper can
    // write to it. Because it is lazy, later confirm clicks reuse the same Uri and overwrite that
    // file.
    private val cropOutputUri: Uri by lazy {
        //获取外部FilesDir
        val dateFormat = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(Date())
        val storageDir = this.getExternalFilesDir(null)
        val file = File.createTempFile("JPEG_${dateFormat}_", ".jpg", storageDir)
        FileProvider.getUriForFile(this, "com.renberia.gysh.file.provide", file)
    }

    // One dialog per activity: shown when submission starts and hidden by either view-model event.
    private val loadingDialog: LoadingDialog by lazy {
        LoadingDialog.createLoading(this)
    }

    @SuppressLint("Recycle")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCropBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (imageUri == null) {
            showToast("图片 Uri 为空", Toast.LENGTH_SHORT)
            finish()
        }
        binding.cropImageView.apply {
            setOnCropImageCompleteListener(this@CropActivity)
            setOnSetImageUriCompleteListener(this@CropActivity)
            setImageUriAsync(this@CropActivity.imageUri)
        }

        //事件监听
        binding.backButton.setOnClickListener {
            finish()
        }
        // Saves as JPEG at quality 90; width and height 0 with RequestSizeOptions.NONE request no
        // resizing. The result arrives in onCropImageComplete.
        binding.confirmButton.setOnClickListener {
            binding.cropImageView.saveCroppedImageAsync(
                cropOutputUri,
                Bitmap.CompressFormat.JPEG,
                90,
                0,
                0,
                CropImageView.RequestSizeOptions.NONE
            )
        }

        //作品提交成功
        viewModel.homeworkIdEvent.observe(this) { homeworkId ->
            loadingDialog.hide()
            // Both the params and the id must be non-null; otherwise the dialog is hidden but the
            // screen stays open.
            submitParams?.also { params ->
                homeworkId?.also {
                    val result = SubmitResult(params.fromType, it)
                    //发送全局提交成功的消息
                    LocalBroadcastManager.getInstance(this@CropActivity)
                        .sendBroadcast(Intent("action_submit_homework_success").apply {
                            putExtra("extra_submit_homework_result", result)
                        })

                    val fromType = submitParams?.fromType
                    // Only from types 2 and 3 open the review detail page for the new homework id;
                    // every type with a result broadcasts and finishes.
                    if (fromType == 3 || fromType == 2) {
                        ReviewDetailActivity.start(this@CropActivity, params.livePlanId, it)
                    }
                    finish()
                }
            }
        }

        //作品提交ErrorEvent
        viewModel.errorEvent.observe(this) {
            loadingDialog.hide()
            it?.apply {
                var message = ""
                // Only an ApiException's non-empty message is shown. Any other error, or an empty
                // message, falls back to the generic retry text.
                if (this is ApiException && !this.message.isNullOrEmpty()) {
                    message = this.message ?: ""
                }
                if (message.isEmpty()) {
                    message = "提交作品失败，请重试"
                }
                showToast(message, Toast.LENGTH_SHORT)
            }
        }
    }

    // Left empty: a finished image load triggers nothing on this screen.
    override fun onSetImageUriComplete(view: CropImageView, uri: Uri, error: Exception?) {

    }


    @SuppressLint("LogNotTimber")
    override fun onCropImageComplete(view: CropImageView, result: CropImageView.CropResult) {
        // The error is printed, reported and toasted, and the method then goes on to read the
        // result Uri below.
        if (result.error != null) {
            val error = result.error!!
            error.printStackTrace()
            showBugToast("crop failed error msg = {${error.message}}", "upload homework")
            showToast("裁剪图片失败", Toast.LENGTH_SHORT)
        }

        // A null result Uri gives a null assetPath, so no upload starts.
        val croppedUri = result.uriContent
        val assetPath = croppedUri?.let {
            val cropString = it.path
            if (cropString != null && cropString.startsWith("file://")) {
                it.path!!
            } else {
                //创建临时文件
                val mimeType = if (it.scheme == ContentResolver.SCHEME_CONTENT) {
                    //打开content协议并获取extension
                    val cr = contentResolver
                    val mime = MimeTypeMap.getSingleton()
                    mime.getExtensionFromMimeType(cr.getType(it))
                } else {
                    it.path?.let { path ->
                        MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(File(path)).toString())
                    }
                } ?: ""
                @SuppressLint("SimpleDateFormat")
                val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
                // The name is fixed for each extension, so each crop overwrites the previous copy
                // in cacheDir.
                val tempFile = File(cacheDir, "temp_file_.$mimeType")
                tempFile.createNewFile()
                var fos: FileOutputStream? = null
                var inputStream: InputStream? = null
                try {
                    fos = FileOutputStream(tempFile)
                    @Suppress("BlockingMethodInNonBlockingContext")
                    inputStream = contentResolver.openInputStream(it)
                    // A null stream leaves the temp file empty. The loop copies 8192-byte chunks
                    // until read returns -1 at end of stream.
                    if (inputStream != null) {
                        val buffer = ByteArray(8192)
                        while (true) {
                            val read = inputStream.read(buffer)
                            if (read <= 0) {
                                break
                            }
                            fos.write(buffer, 0, read)
                        }
                    }
                    fos.flush()
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    inputStream?.close()
                    fos?.close()
                }
                tempFile.path
            }
        }

        assetPath?.also { filePath ->
            loadingDialog.show()
            val params = submitParams!!
            // The chain uploads the file, then its parts. retry(3, AnyErrorPredicate.INSTANCE)
            // resubscribes up to three more times on errors the predicate accepts, which reruns
            // both the file upload and the parts step. Only then do the submit step and the result
            // mapping run, and the observer reports through the view model.
            Observable.fromCallable(UploadFileCallable<Any>(filePath))
                .flatMap { UploadPartsMapper<Any, Any>(viewModel).apply(it) as Observable<*> }
                .retry(3, AnyErrorPredicate.INSTANCE)
                .flatMap { SubmitHomeworkMapper<Any, Any>(viewModel, filePath, params).apply(it) as Observable<BaseResponse<SubmitHomeworkResultResp>> }
                .compose(SubmitHomeworkMapper2.INSTANCE)
                .switchIoToMain()
                .subscribe(SubmitHomeworkObserver(viewModel))
        }
    }
}

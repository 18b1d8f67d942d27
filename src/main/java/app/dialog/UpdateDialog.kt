/*
 * Presents an app update prompt built from an UpdateBean in the arguments, then downloads and
 * installs the new package. onCreate reads the bean, so it must be in the arguments before the
 * dialog is shown, and onViewCreated fills in the version, the release notes and the buttons from
 * it. Either update button calls startDownload. startDownload streams the file through
 * DownloadApi, maps the response with FileWriteFunction and hands the result to
 * UpdateDownloadCallback on the main thread. installApk opens a saved package in the system
 * installer.
 */
package app.dialog

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import app.base.BaseDialogFragment
import app.im.error.service.DownloadApi
import app.core.switchIoToMain as switchIo2Main
import com.renberia.gysh.R
import com.renberia.gysh.bean.UpdateBean
import com.renberia.gysh.databinding.DialogUpdateBinding
import io.reactivex.rxjava3.disposables.Disposable
import okhttp3.ResponseBody
import org.koin.android.ext.android.inject
import unnamed.UpdateClickListener
import java.io.File

class UpdateDialog : BaseDialogFragment() {

    private val service: DownloadApi by inject()
    lateinit var binding: DialogUpdateBinding
    lateinit var bean: UpdateBean
    @JvmField var downloadPath: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogUpdateBinding.bind(inflater.inflate(R.layout.dialog_update, container, false))
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // The window is sized to its content and centred; this runs in onStart because the
            // dialog window exists by then.
            attributes.width = WindowManager.LayoutParams.WRAP_CONTENT
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
            attributes.gravity = Gravity.CENTER
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvUpdateContent.apply {
            movementMethod = ScrollingMovementMethod.getInstance()
        }
        binding.tvAppNewVersion.text = "v${bean.version}"
        // Release notes are joined one per line, and a null list shows empty text. The scrolling
        // movement method set above lets long notes scroll inside the text view.
        binding.tvUpdateContent.text = bean.content?.joinToString("\n") ?: ""
        // A forced update leaves only the immediate-update button. INVISIBLE, rather than GONE,
        // keeps the hidden buttons' space in the layout.
        if (bean.isForceUpdate()) {
            binding.btnNowUpdateApp.visibility = View.VISIBLE
            binding.btnUpdateApp.visibility = View.INVISIBLE
            binding.btnCancelUpdateApp.visibility = View.INVISIBLE
        } else {
            binding.btnNowUpdateApp.visibility = View.INVISIBLE
            binding.btnUpdateApp.visibility = View.VISIBLE
            binding.btnCancelUpdateApp.visibility = View.VISIBLE
        }
        binding.btnCancelUpdateApp.setOnClickListener {
            dismiss()
        }
        binding.btnUpdateApp.setOnClickListener {
            startDownload()
        }
        binding.btnNowUpdateApp.setOnClickListener {
            startDownload()
        }
        binding.cancelView.setOnClickListener {
            dismiss()
        }
        binding.btnUpdateState.setOnClickListener(UpdateClickListener(3, this))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setCanceledOnTouchOutside(false)
            // The dialog can't be closed by the back key or by an outside touch, so only its own
            // controls close it.
            isCancelable = false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.fragmentDialogStyle)
        // requireArguments throws if no arguments were set, and the cast fails if the key holds
        // anything other than an UpdateBean.
        bean = requireArguments().getSerializable(KEY_BEAN) as UpdateBean
    }

    private fun startDownload() {
        // Each download gets a fresh file name, update_ followed by the current time in
        // milliseconds and .apk, in the app-specific external downloads directory.
        val path = File(requireActivity().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "update_${System.currentTimeMillis()}.apk").absolutePath
        // A null download URL is passed on as an empty string. FileWriteFunction receives this
        // dialog and the target path, and turns the ResponseBody into a String.
        service
                .downloadFile(bean.downloadUrl ?: "")
                .map(FileWriteFunction<ResponseBody, String>(this@UpdateDialog, path))
                .switchIo2Main()
                .subscribe(UpdateDownloadCallback(this@UpdateDialog))
    }

    /**
     * Adds d to the inherited disposables collection, so code outside this class can register its
     * subscriptions here.
     */
    fun addDisposable(d: Disposable) {
        disposables.add(d)
    }

    companion object {

        const val NO_ID = 0

        /**
         * Exposes the private startDownload to Java callers as a static method.
         */
        @JvmStatic
        fun startDownload(dialog: UpdateDialog) = dialog.startDownload()

        private const val KEY_BEAN = "key_update_bean"

        @JvmStatic
        fun installApk(dialog: UpdateDialog, filePath: String) {
            val apkFile = File(filePath)
            val intent = Intent(Intent.ACTION_VIEW)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            val uri: Uri
            // 判断当前设备的 Android 版本是否为 Android 7.0 及以上
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // 创建 Uri 从 FileProvider
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                // From Android 7.0, a file URI passed to another app throws
                // FileUriExposedException. A FileProvider content URI with a read grant is used
                // instead.
                uri = androidx.core.content.FileProvider.getUriForFile(
                    dialog.requireContext(), "com.renberia.gysh.file.provide", apkFile
                )
            } else {
                // 创建 Uri 直接指向文件
                uri = Uri.fromFile(apkFile)
            }
            // 设置安装应用程序的 Intent
            intent.setDataAndType(uri, "application/vnd.android.package-archive")
            dialog.startActivity(intent)
        }
    }

}

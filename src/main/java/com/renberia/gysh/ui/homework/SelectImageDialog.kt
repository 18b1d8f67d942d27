/*
 * Shows a full-width dialog at the bottom of the screen that lets the user pick an image from the
 * gallery or take a photo. When cropping is on, it passes the image Uri and the submit parameters
 * to CropActivity. newInstance writes the arguments, and the two lazy values read them back. The
 * camera path first creates a temp JPEG and gets a FileProvider Uri for it, kept in photoUri
 * because the camera result only reports success. A local broadcast of a successful submit
 * dismisses the dialog; its receiver lives from onViewCreated to onDestroyView.
 */
package com.renberia.gysh.ui.homework

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.base.BaseDialogFragment
import com.renberia.gysh.R
import com.renberia.gysh.bean.SubmitHomeworkParams
import com.renberia.gysh.databinding.DialogSelectImageBinding
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class SelectImageDialog : BaseDialogFragment() {

    private var _binding: DialogSelectImageBinding? = null
    private val submitParams: SubmitHomeworkParams? by lazy {
        arguments?.getSerializable("extra_submit_homework_param") as? SubmitHomeworkParams
    }
    /**
     * Missing arguments and a missing key both give true.
     */
    private val needCrop by lazy {
        arguments?.getBoolean("need_crop", true) ?: true
    }
    /**
     * Set just before the camera launches and read in the takePhotoLauncher callback.
     */
    private var photoUri: Uri? = null

    companion object {
        /**
         * @param needCrop 是否需要去裁剪
         */
        fun newInstance(
            params: SubmitHomeworkParams? = null,
            needCrop: Boolean = true,
        ): SelectImageDialog {
            return SelectImageDialog().apply {
                arguments = Bundle().apply {
                    putBoolean("need_crop", needCrop)
                    putSerializable("extra_submit_homework_param", params)
                }
            }
        }

        /**
         * Acts only when needCrop is true; with false, the chosen Uri is not passed on from this
         * dialog.
         */
        private fun launchCrop(self: SelectImageDialog, uri: Uri) {
            if (self.needCrop) {
                val ctx = self.requireContext()
                ctx.startActivity(
                    Intent(ctx, CropActivity::class.java).apply {
                        putExtra("extra_img_uri", uri)
                        // submitParams may be null, and then this extra is null.
                        putExtra("extra_submit_homework_param", self.submitParams)
                    }
                )
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogSelectImageBinding.bind(layoutInflater.inflate(R.layout.dialog_select_image, container, false))
        return _binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Width and gravity are set on the dialog window so it spans the screen width and sits at
        // the bottom.
        dialog?.window?.also {
            it.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            it.setGravity(Gravity.BOTTOM)
        }
        // The !! depends on onCreateView having set the binding first.
        _binding!!.also {
            it.button.setOnClickListener {
                dismiss()
            }
            it.secondTextView.setOnClickListener {
                // Each tap creates a new temp file, and its Uri is stored before the camera opens.
                takePhotoLauncher.launch(getPhotoUri(requireContext()).also {
                    photoUri = it
                })
            }
            it.firstTextView.setOnClickListener {
                pickImageLauncher.launch("image/*")
            }
        }
        // Paired with the unregister in onDestroyView. Only the submit-success action reaches the
        // receiver.
        LocalBroadcastManager.getInstance(requireContext())
                .registerReceiver(submitResultReceiver, IntentFilter("action_submit_homework_success"))
    }

    /**
     * Launchers are registered as property initializers, during construction, which the Activity
     * Result API needs before the fragment is created. GetContent gives null when the user
     * cancels.
     */
    private val pickImageLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) {
        it ?: return@registerForActivityResult
        launchCrop(this, it)
    }

    /**
     * ret is true only when the camera saved a picture to the Uri given at launch.
     */
    private val takePhotoLauncher = registerForActivityResult(ActivityResultContracts.TakePicture()) { ret ->
        if (ret == true) {
            photoUri?.let {
                launchCrop(this, it)
            }
        }
    }

    private val submitResultReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            dismiss()
        }
    }

    /**
     * The style must be set in onCreate, before the dialog is built.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Gysh_DialogFragment_Style_Light)
    }

    /**
     * Clears the binding so the destroyed view is not held, and removes the receiver added in
     * onViewCreated.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        LocalBroadcastManager.getInstance(requireContext())
                .unregisterReceiver(submitResultReceiver)
    }

}

/**
 * File names look like "JPEG_<yyyyMMdd_HHmmss>_<random digits>.jpg". createTempFile adds the
 * random part, so two photos taken in the same second do not clash.
 */
@Throws(IOException::class)
fun createImageFile(context: Context): File {
    return File.createTempFile("JPEG_" + getTimeStamp() + "_", ".jpg", context.getExternalFilesDir(null))
}

/**
 * A fixed locale keeps the digits and format the same whatever the device locale is.
 */
fun getTimeStamp(): String {
    return SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(Date())
}

/**
 * The authority must match a FileProvider declared in the manifest, whose paths cover this
 * directory; otherwise getUriForFile throws IllegalArgumentException.
 */
fun getPhotoUri(context: Context): Uri {
    return FileProvider.getUriForFile(context, "com.renberia.gysh.file.provide", createImageFile(context))
}

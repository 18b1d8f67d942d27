/*
 * Bottom sheet that offers two avatar sources, gallery or camera, plus a cancel button. Each
 * source button calls the matching method on selectListener, when one is set, and then dismisses
 * the sheet; cancel only dismisses. Window size and gravity are applied in onStart, once the
 * dialog window exists.
 */
package app.login.profile

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.renberia.gysh.R
import app.base.BaseDialogFragment
import com.renberia.gysh.databinding.DialogLoginSelectImageBinding

class LoginSelectImageDialog : BaseDialogFragment() {

    var binding: DialogLoginSelectImageBinding? = null
    /**
     * Set by the host before the dialog is shown; when it is null, the buttons only close the
     * dialog.
     */
    var selectListener: AvatarPickerCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.TransparentBackgroundDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogLoginSelectImageBinding.bind(
            layoutInflater.inflate(
                R.layout.dialog_login_select_image, container, false
            )
        )
        return binding!!.root
    }

    override fun onStart() {
        super.onStart()
        // Full width with content height, pinned to the bottom of the screen.
        dialog?.window?.also { window ->
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            window.setGravity(Gravity.BOTTOM)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.apply {
            albumText.setOnClickListener {
                selectListener?.openGallery()
                dismiss()
            }
            cameraText.setOnClickListener {
                selectListener?.openCamera()
                dismiss()
            }
            cancelText.setOnClickListener {
                dismiss()
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the views. The binding!! access above is only valid
        // between onCreateView and this call.
        binding = null
    }
}

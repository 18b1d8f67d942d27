/*
 * Shows a teacher's QR code in a centered dialog that the back key and outside touches cannot
 * cancel. onCreate copies the QR URL from the arguments into activeQrCode. onViewCreated then
 * places a TeacherWechatInfoFragment in content_layout, and that child reads activeQrCode from its
 * parent to load the image. The close image dismisses the dialog.
 */
package app.ui.dialog.banchat.listener

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.renberia.gysh.R
import app.util.ViewUtils
import app.base.BaseDialogFragment
import com.renberia.gysh.databinding.DialogContactTeacherBinding

/** The name the live room uses for this dialog. */
typealias ContactTeacherDialog = ContactTeacherDialogFragment

/**
 * 该弹窗的内容显示的是老师的二维码
 */
class ContactTeacherDialogFragment:BaseDialogFragment() {
    lateinit var binding:DialogContactTeacherBinding

    /**
     * Set in onCreate, before onViewCreated adds the child fragment, so the child's read finds it
     * initialized. A missing argument becomes an empty string.
     */
    lateinit var activeQrCode: String

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogContactTeacherBinding.bind(inflater.inflate(R.layout.dialog_contact_teacher, container, false))
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            window.setGravity(Gravity.CENTER)
        }
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //把显示二维码的子Fragment放入弹窗
        ViewUtils.addFragment(this, TeacherWechatInfoFragment(), R.id.content_layout)

        //关闭按钮
        binding.contactImage.setOnClickListener {
            dismiss()
        }

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(false)
        setCancelable(false) //禁止后退键
        return dialog
    }



    //dialog创建的时候调用
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the dialog was created without an arguments bundle.
        val teacherWechat = requireArguments().getString("key_teacher_wechat")
        val teacherName = requireArguments().getString("key_teacher_name")
        val teacherIcon = requireArguments().getString("key_teacher_icon")
        val teacherWxQrUrl = requireArguments().getString("key_teacher_wx_qr_url") ?: ""
        activeQrCode = teacherWxQrUrl
        setStyle(DialogFragment.STYLE_NO_TITLE, com.renberia.gysh.R.style.myDialogStyle)
    }
}

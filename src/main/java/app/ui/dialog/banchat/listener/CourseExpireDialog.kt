/*
 * Tells the user a course is unavailable and shows a QR image, using BaseTeacherDialog's centered,
 * non-cancellable window. newInstance packs the status and QR URL into the arguments, and onCreate
 * copies them into courseStatus and qrUrl. onViewCreated then picks the message, loads the image,
 * and wires the cover image to notify the listener and close.
 */
package app.ui.dialog.banchat.listener

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.renberia.gysh.R
import com.renberia.gysh.databinding.DialogCourseExpireBinding

class CourseExpireDialog:BaseTeacherDialog() {
    lateinit var binding: DialogCourseExpireBinding

    var courseStatus = 0
    var qrUrl = ""

    companion object {
        fun newInstance(
            courseStatus: Int,
            activeQrCode: String
        ): CourseExpireDialog {
            val mArgs = Bundle()
            mArgs.putString("key_teacher_wx_qr_url", activeQrCode)
            // The status and URL travel in the arguments bundle, so they are restored if the
            // fragment is recreated.
            mArgs.putInt("key_course_status", courseStatus)
            val args = CourseExpireDialog()
            args.arguments = mArgs
            return args
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogCourseExpireBinding.bind(inflater.inflate(R.layout.dialog_course_expire, container, false))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //显示状态
        when (courseStatus) {
            3 -> binding.expireText.setText(com.renberia.gysh.R.string.course_expire)
            9 -> binding.expireText.setText(com.renberia.gysh.R.string.course_high_price)
            else -> binding.expireText.setText(com.renberia.gysh.R.string.course_expire)
        }

        //填充二维码图片
        Glide.with(this)
            .load(qrUrl)
            .placeholder(com.renberia.gysh.R.drawable.ic_qrcode_load)
            .error(com.renberia.gysh.R.drawable.ic_qrcode_load)
            .into(binding.courseImage)

        binding.coverImage.setOnClickListener {
            // The listener runs before dismiss and is skipped when none is set.
            listener?.onAction()
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val teacherWechat = requireArguments().getString("key_teacher_wechat_id")
        qrUrl =  requireArguments().getString("key_teacher_wx_qr_url") ?: ""
        courseStatus = requireArguments().getInt("key_course_status")
    }
}

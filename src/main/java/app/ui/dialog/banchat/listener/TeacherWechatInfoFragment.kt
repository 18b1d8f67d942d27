/*
 * Loads a teacher's QR image into this fragment's view, taking the URL from the
 * ContactTeacherDialogFragment that hosts it.
 */
package app.ui.dialog.banchat.listener

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.renberia.gysh.R
import app.base.BaseFragment
import com.renberia.gysh.databinding.FragmentTeacherWechatInfoBinding

class TeacherWechatInfoFragment: BaseFragment() {
    private lateinit var binding:FragmentTeacherWechatInfoBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTeacherWechatInfoBinding.bind(inflater.inflate(R.layout.fragment_teacher_wechat_info, container, false))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //老师二维码
        val qrUrl = (this.parentFragment as ContactTeacherDialogFragment).activeQrCode
        // The same drawable serves as both placeholder and error image, so a failed load looks the
        // same as one still in progress.
        Glide.with(this)
            .load(qrUrl)
            .placeholder(com.renberia.gysh.R.drawable.ic_qrcode_load)
            .error(com.renberia.gysh.R.drawable.ic_qrcode_load)
            .into(binding.qrImage)

    }


}

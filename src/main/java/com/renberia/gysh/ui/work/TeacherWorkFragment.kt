/*
 * A fragment that shows one teacher work item: its rule text and its first image, and tapping the
 * image opens it in the photo viewer. onCreate reads the bean from the arguments, so it is set
 * before onViewCreated reads it, and onCreateView sets up the binding.
 */
package com.renberia.gysh.ui.work

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import app.base.BaseFragment
import com.renberia.gysh.R
import com.renberia.gysh.bean.BaseBean
import com.renberia.gysh.databinding.FragmentTeacherWorkBinding
import com.renberia.gysh.ui.main.PhotoViewActivity

class TeacherWorkFragment: BaseFragment() {

    lateinit var binding: FragmentTeacherWorkBinding
    lateinit var bean: TeacherWorkBean

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTeacherWorkBinding.bind(inflater.inflate(R.layout.fragment_teacher_work,container,false))
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments, or a missing or differently typed value under this key, throws here.
        bean = requireArguments().getSerializable("key_teacher_work") as TeacherWorkBean
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvWorkDesc.text = bean.workRule
        // Only the first image is shown. An empty list falls back to an empty string.
        binding.imageLayout.loadImage(bean.workImgs.firstOrNull() ?: "")
        binding.imageLayout.setOnClickListener {
            bean.workImgs.firstOrNull()?.run {
                // Only a non-empty first url opens the viewer, and it is passed as a one-item
                // list.
                if (isNotEmpty()){
                    PhotoViewActivity.start(requireContext(), mutableListOf(this))

                }
            }
        }
    }

    @Keep
    data class TeacherWorkBean(val workRule: String,val workImgs: List<String>) : BaseBean()
}

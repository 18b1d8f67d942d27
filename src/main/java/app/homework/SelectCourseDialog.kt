/*
 * Shows the user's courses in a full-width dialog at the bottom of the screen, reading them from
 * the LessonHomeworkViewModel shared with the host activity. Each time courseItems emits, the list
 * is copied and shown through a new SelectCourseAdapter. Item clicks go to a
 * CourseItemClickListener given that copy and this dialog. setCallback only stores the lambda in
 * onCourseSelected.
 */
package app.homework

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.base.BaseDialogFragment
import com.renberia.gysh.R
import com.renberia.gysh.databinding.DialogSelectCourseBinding

class SelectCourseDialog : BaseDialogFragment() {
    private var binding: DialogSelectCourseBinding? = null
    /**
     * activityViewModels returns the activity's instance, so courseItems loaded elsewhere in the
     * same activity appears here.
     */
    val viewModel: LessonHomeworkViewModel by activityViewModels()

    var onCourseSelected: ((Long) -> Unit)? = null

    fun setCallback(callback: (Long) -> Unit) {
        onCourseSelected = callback
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflated without attaching to container; the binding is kept so onViewCreated can reach
        // its views.
        return DialogSelectCourseBinding.bind(layoutInflater.inflate(R.layout.dialog_select_course, container, false))
            .also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //对话框宽度铺满，显示在底部
        dialog?.window?.let { window ->
            window.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            window.setGravity(Gravity.BOTTOM)
        }

        binding!!.run {
            button.setOnClickListener { dismiss() }

            viewModel.courseItems.observe(this@SelectCourseDialog) { newItems ->
                newItems?.let {
                    // The adapter and the click listener share this copy, which is separate from
                    // the list held in the LiveData.
                    val temp = it.toMutableList()
                    // 更新 UI
                    binding!!.recyclerView.adapter = SelectCourseAdapter(temp).apply {
                        setOnItemClickListener(CourseItemClickListener(temp, this@SelectCourseDialog))
                    }
                }
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding once the view is destroyed keeps the fragment from holding old
        // views.
        binding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, which happens after onCreate, so the
        // no-title style applies.
        setStyle(STYLE_NO_TITLE, R.style.DialogStyle)
    }
}

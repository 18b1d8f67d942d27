/*
 * Bottom-sheet dialog that lists the lessons of one course, page by page, and hands the chosen
 * lesson to a callback once a server-side submit-limit check passes. The lessons come from a
 * LessonHomeworkViewModel shared with the host activity, while the limit check runs in a
 * SubmitLimitViewModel scoped to this dialog. Tapping a row's submit button stores that lesson's
 * livePlanId in the shared view model, shows a loading dialog and starts the check. A passing
 * result closes the dialog and calls onSubmit with the course id and the stored id; an error shows
 * a toast instead.
 */
package app.homework

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.util.showToast as showToastT
import com.renberia.gysh.R
import app.api.ApiCodeException
import app.base.BaseDialogFragment
import com.renberia.gysh.bean.SubmitHomeworkParams
import com.renberia.gysh.databinding.DialogSelectLessonBinding
import com.renberia.gysh.dialog.LoadingDialog

class SelectLessonDialog : BaseDialogFragment() {

    private val lessonViewModel by activityViewModels<LessonHomeworkViewModel>()
    /**
     * Read once, on first use. It is -1 only when there is no arguments bundle at all; a bundle
     * that lacks the key makes getLong return 0.
     */
    private val courseId: Long by lazy {
        arguments?.getLong("extra_course_id") ?: -1L
    }

    companion object {
        const val initialPage = 0
    }

    private val submitViewModel by viewModels<SubmitLimitViewModel>()

    private val loadingDialog: LoadingDialog by lazy {
        LoadingDialog.createLoading(requireContext())
    }

    var binding: DialogSelectLessonBinding? = null
    /**
     * Should be set before a check can pass; when it is null, a passing check still closes the
     * dialog but nothing is reported.
     */
    var onSubmit: ((SubmitHomeworkParams) -> Unit)? = null

    fun setCallback(callback: (SubmitHomeworkParams) -> Unit) {
        onSubmit = callback
    }

    /**
     * Local aliases that give the generated binding fields readable names inside this dialog.
     */
    private val DialogSelectLessonBinding.rvLessonList get() = recyclerView
    private val DialogSelectLessonBinding.tvTitle get() = textView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.TransparentBackgroundDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogSelectLessonBinding.bind(
            layoutInflater.inflate(
                R.layout.dialog_select_lesson, container, false
            )
        )
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Stretches the dialog to full width with content height and pins it to the bottom of the
        // screen.
        dialog?.window?.also { window ->
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            window.setGravity(Gravity.BOTTOM)
        }
        binding!!.apply {
            button.setOnClickListener {
                dismiss()
            }
            rvLessonList.apply {
                adapter = SelectLessonAdapter(mutableListOf()).also {
                    it.setOnItemChildClickListener { _, view, position ->
                        if (view.id == R.id.btn_submit) {
                            lessonViewModel.let { vm ->
                                vm.selectedLivePlanId = it.data[position].livePlanId
                                loadingDialog.show()
                                submitViewModel.checkSubmitLimit(
                                    courseId,
                                    it.data[position].livePlanId
                                )
                            }
                        }
                    }
                    it.loadMoreModule.apply {
                        isEnableLoadMore = false
                        isAutoLoadMore = false
                        // Reaching the list end requests more lessons for this course; the page
                        // that comes back is handled by the lessonListResult observer below.
                        setOnLoadMoreListener {
                            lessonViewModel.let { vm ->
                                vm.loadLessons(courseId, null)
                            }
                        }
                        isEnableLoadMore = true

                    }

                }
            }
        }
        lessonViewModel.apply {
            // Load errors are shown by replacing the title text, not as a toast.
            errorMessage.observe(this@SelectLessonDialog) {
                binding!!.tvTitle.text = it
            }
            lessonListResult.observe(this@SelectLessonDialog) {
                it?.let {
                    (binding!!.rvLessonList.adapter as SelectLessonAdapter).let { adapter ->
                        when (it.page) {
                            1 -> {
                                adapter.setList(it.list.toMutableList())
                            }

                            else -> {
                                adapter.loadMoreModule.loadMoreComplete()
                                adapter.addData(it.list)
                            }
                        }
                        // canLoad from each result decides whether further load-more events fire,
                        // so a result with canLoad false stops paging.
                        adapter.loadMoreModule.isEnableLoadMore = it.canLoad
                    }
                }
            }
        }
        submitViewModel.let {
            it.checkResult.observe(this@SelectLessonDialog) { value ->
                loadingDialog.hide()
                dismiss()
                onSubmit?.let { onSubmit ->
                    onSubmit.invoke(
                        SubmitHomeworkParams(
                            courseId,
                            lessonViewModel.selectedLivePlanId!!,
                            2
                        )
                    )
                }
            }
            it.error.observe(this@SelectLessonDialog, {
                loadingDialog.hide()
                // Errors of type ApiCodeException show their own message. Any other throwable
                // shows a fixed message saying today's submission count is used up.
                val errorMsg = when (it) {
                    is ApiCodeException -> {
                        it.message
                    }

                    else -> {
                        "今天提交次数已满"
                    }
                }
                this@SelectLessonDialog.showToastT(errorMsg, 0)
            })
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the views are not held after they are destroyed. The binding!! accesses above
        // are only valid between onCreateView and this point.
        binding = null
    }

}

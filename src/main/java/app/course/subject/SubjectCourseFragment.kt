/*
 * Shows a course list for one subject, or the shared list when no subject id is given. With id -1
 * it observes listItems of the activity-scoped CourseListViewModel and loads nothing itself. With
 * any other id it observes its own SubjectCourseListViewModel and calls loadSubjectCourses.
 * CourseListObserver finishes the refresh and then either fills the adapter or updates the empty
 * layout.
 */
package app.course.subject

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.base.BindingFragment
import com.renberia.gysh.R
import com.renberia.gysh.bean.BaseListItem
import com.renberia.gysh.databinding.FragmentCommonListBinding

/**
 * @clsName: SubjectCourseFragment
 */
class SubjectCourseFragment : BindingFragment() {

    val parentViewModel by lazy {
        // Resolved against the activity, so every fragment of that activity gets the same
        // CourseListViewModel instance.
        ViewModelProvider(requireActivity()).get(CourseListViewModel::class.java)
    }

    val listViewModel by lazy {
        ViewModelProvider(this).get(SubjectCourseListViewModel::class.java)
    }

    /**
     * -1 when arguments are missing or lack the key; this matches the id of the leading tab built
     * in CourseListViewModel.
     */
    val subjectId by lazy { arguments?.getLong("extra_subject_id", -1L) ?: -1L }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewBinding {
        val view = inflater.inflate(R.layout.fragment_common_list, container, false)
        return FragmentCommonListBinding.bind(view)
    }

    override fun initBinding(binding: ViewBinding) {
        binding as FragmentCommonListBinding
        binding.rvList.itemAnimator = null
        binding.rvList.adapter = CourseListAdapter().apply {
            setOnItemClickListener(CourseAdapterListener(this, this@SubjectCourseFragment))
        }
        binding.rvList.setBackgroundColor(Color.WHITE)
        // 下拉刷新
        binding.refreshLayout.setOnRefreshListener(PullRefreshListener(this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (subjectId == -1L) {
            // Nothing is loaded here. Rows appear only once listItems on the shared model is
            // posted, as loadSubjectsAndCourses does.
            parentViewModel.listItems.observe(viewLifecycleOwner, CourseListObserver(kind = 0, fragment = this))
        } else {
            listViewModel.listItems.observe(viewLifecycleOwner, CourseListObserver(kind = 1, fragment = this))
            listViewModel.loadSubjectCourses(subjectId)
        }
    }

    /**
     * 加载课程列表回调
     */
    class CourseListObserver<T>(private val kind: Int, private val fragment: SubjectCourseFragment) : Observer<T> {
        /**
         * Both kinds treat data the same way. Null passes true as the first argument to
         * updateLayout and an empty list passes false, and in both cases the adapter keeps its
         * existing rows. A non-empty list replaces those rows.
         */
        override fun onChanged(value: T) {
            when (kind) {
                0 -> {
                    val data = value as List<BaseListItem>?
                    (fragment.binding as FragmentCommonListBinding).refreshLayout.finishRefresh()
                    if (data.isNullOrEmpty())
                        (fragment.binding as FragmentCommonListBinding).emptyLayout.updateLayout(data == null, false)
                    else {
                        ((fragment.binding as FragmentCommonListBinding).rvList.adapter as CourseListAdapter).setList(data)
                    }
                }
                1 -> {
                    val data = value as List<BaseListItem>?
                    (fragment.binding as FragmentCommonListBinding).refreshLayout.finishRefresh()
                    if (data.isNullOrEmpty())
                        (fragment.binding as FragmentCommonListBinding).emptyLayout.updateLayout(data == null, false)
                    else {
                        ((fragment.binding as FragmentCommonListBinding).rvList.adapter as CourseListAdapter).setList(data)
                    }
                }
                else -> throw NullPointerException()
            }
        }
    }

    companion object {
        const val DEFAULT_TYPE = 0
    }
}

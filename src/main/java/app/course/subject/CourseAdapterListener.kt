/*
 * Handles item clicks for CourseListAdapter by starting CourseDetailActivity from
 * SubjectCourseFragment, with the course id passed as extra_courseId.
 */
package app.course.subject

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.renberia.gysh.bean.ScheduleCourseItem
import com.renberia.gysh.ui.schedule.CourseDetailActivity

/**
 * A course row opens that course's detail; the count and divider rows do nothing.
 */
class CourseAdapterListener(
    private val adapter: CourseListAdapter,
    private val fragment: SubjectCourseFragment
) : OnItemClickListener {

    override fun onItemClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The position indexes adapter.data directly, and the count and divider rows are part of
        // that list, so they fail the safe cast and return.
        val item = adapter.data[position] as? ScheduleCourseItem ?: return
        fragment.startActivity(
            Intent(fragment.requireContext(), CourseDetailActivity::class.java)
                .putExtra("extra_courseId", item.courseId)
        )
    }
}

/*
 * Builds a multi-type RecyclerView adapter in which each item's itemType selects the provider that
 * binds its row: view type 0 for the count row, 1 for course rows, plus the divider provider's own
 * type.
 */
package app.course.subject

import android.widget.ImageView
import android.widget.TextView
import app.core.AppUtils
import app.ui.adapter.DividerItemProvider
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renberia.gysh.R
import com.renberia.gysh.bean.BaseListItem
import com.renberia.gysh.bean.ScheduleCourseItem
import com.renberia.gysh.bean.TitleItem

/**
 * A subject's course list: the count row, one row per course and the closing divider.
 */
class CourseListAdapter : BaseProviderMultiAdapter<BaseListItem>(null) {

    /**
     * The providers are registered once, so every item posted to this adapter must carry an
     * itemType that matches one of them.
     */
    init {
        addItemProvider(CountProvider())
        addItemProvider(CourseProvider())
        addItemProvider(DividerItemProvider())
    }

    /**
     * The view type comes from the data itself; for example, an item with itemType 1 is bound by
     * CourseProvider.
     */
    override fun getItemType(data: List<BaseListItem>, position: Int): Int = data[position].itemType

    /** The row above the courses, with their number (the view models post it as TitleItem(count, 0)). */
    class CountProvider : BaseItemProvider<BaseListItem>() {
        override val itemViewType: Int = 0
        override val layoutId: Int = R.layout.rv_item_all_course_top

        /**
         * The TitleItem's title holds the count that all_course_count formats, and any other item
         * type reaching this provider throws ClassCastException.
         */
        override fun convert(helper: BaseViewHolder, item: BaseListItem) {
            // The row is a single text view.
            (helper.itemView as TextView).text =
                helper.itemView.context.getString(R.string.all_course_count, (item as TitleItem).title)
        }
    }

    /** One course: cover, title, course type and, outside a subject page, the subject. */
    class CourseProvider : BaseItemProvider<BaseListItem>() {
        override val itemViewType: Int = 1
        override val layoutId: Int = R.layout.rv_item_all_course

        override fun convert(helper: BaseViewHolder, item: BaseListItem) {
            val course = item as ScheduleCourseItem
            // The cover loads through the item view's request manager and shows the same
            // placeholder shape both while loading and on error.
            AppUtils.getViewRequestManager(helper.itemView).load(course.cover)
                .placeholder(R.drawable.shape_placeholder).error(R.drawable.shape_placeholder)
                .into(helper.getView<ImageView>(R.id.image_course_vip))
            helper.setText(R.id.tv_course_tips, course.title)
            helper.setText(R.id.tv_schedule_tag, course.courseTypeStr)
            helper.setText(R.id.tv_live_progress, course.subject)
            // setGone with true hides the view, so the subject appears only when inSubject is
            // false.
            helper.setGone(R.id.tv_live_progress, course.inSubject)
        }
    }
}

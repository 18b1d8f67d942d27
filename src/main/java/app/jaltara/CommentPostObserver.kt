/*
 * Puts a newly posted comment at the top of the list and raises the course's comment count by one.
 * A null value means the post failed, and then only a toast is shown.
 */
package app.jaltara

import android.view.View
import androidx.lifecycle.Observer
import app.util.ViewUtils as UiUtils
import com.renberia.gysh.bean.LessonCommentBean

internal class CommentPostObserver(private val fragment: PaintingCommentFragment) : Observer<Any?> {
  override fun onChanged(value: Any?) {
    val bean = value as LessonCommentBean? ?: run {
      UiUtils.showToast(fragment, "发表评论失败", 0)
      return
    }
    if (fragment.binding.empty.visibility == View.VISIBLE) {
      fragment.binding.empty.visibility = View.GONE
      (fragment.binding.rvList.adapter as EveryDayCommentAdapter).loadMoreModule.isEnableLoadMore =
        false
    }
    val adapter = fragment.binding.rvList.adapter as EveryDayCommentAdapter
    adapter.data.add(0, bean)
    adapter.notifyItemInserted(0)
    // When the list was empty before this comment, a full refresh follows the insert notification.
    if (adapter.data.size == 1) {
      adapter.notifyDataSetChanged()
    }
    // A missing count is treated as 0, so the count becomes 1.
    val commentCount = fragment.getCourseViewModel().commentCount.value ?: 0
    fragment.getCourseViewModel().commentCount.value = commentCount + 1
  }
}

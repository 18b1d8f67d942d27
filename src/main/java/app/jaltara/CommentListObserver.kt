/*
 * Renders comment pages that arrive as an (isFull, items) pair. When isFull is true the whole list
 * is replaced; otherwise the items are appended. In both paths a page size of 20 decides whether
 * more pages can be loaded.
 */
package app.jaltara

import android.view.View
import androidx.lifecycle.Observer
import com.renberia.gysh.bean.LessonCommentBean

internal class CommentListObserver(
  private val fragment: PaintingCommentFragment,
) : Observer<Any?> {
  override fun onChanged(value: Any?) {
    val pair = value as Pair<Boolean, List<LessonCommentBean>?>? ?: return
    val isFull = pair.first
    val items = pair.second
    if (isFull) {
      fragment.binding.empty.visibility = View.GONE
      // An empty first page leaves the adapter untouched and only updates the empty view.
      if (items.isNullOrEmpty()) {
        fragment.binding.empty.updateLayout(isNetWorkError = false)
        return
      }
      val adapter = fragment.binding.rvList.adapter as EveryDayCommentAdapter
      adapter.setList(items.toList())
      // A page shorter than 20 items means there is nothing more to load.
      adapter.loadMoreModule.isEnableLoadMore = items.size >= 20
      return
    }

    val adapter = fragment.binding.rvList.adapter as EveryDayCommentAdapter
    // For an appended page, 20 items keeps load-more open through loadMoreComplete, while 7 items
    // or none ends it and switches it off.
    if (items.isNullOrEmpty()) {
      adapter.loadMoreModule.loadMoreEnd(true)
      adapter.loadMoreModule.isEnableLoadMore = false
    } else {
      if (items.size >= 20) {
        adapter.loadMoreModule.loadMoreComplete()
      } else {
        adapter.loadMoreModule.loadMoreEnd(true)
        adapter.loadMoreModule.isEnableLoadMore = false
      }
      adapter.addData(items)
    }
  }
}

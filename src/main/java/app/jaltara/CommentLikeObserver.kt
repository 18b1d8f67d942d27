/*
 * Applies a like or unlike result to the comment list. A failure shows a toast naming the action
 * that failed; a success updates the matching comment and redraws only that row.
 */
package app.jaltara

import androidx.lifecycle.Observer
import app.util.ViewUtils as UiUtils
import com.renberia.gysh.bean.CommentLikeResult

internal class CommentLikeObserver(private val fragment: PaintingCommentFragment) : Observer<Any?> {
  override fun onChanged(value: Any?) {
    val result = value as CommentLikeResult? ?: return
    if (result.isError) {
      val verb = if (result.doLiked) "点赞" else "取消点赞"
      UiUtils.showToast(fragment, "${verb}失败", 0)
      return
    }
    val adapter = fragment.binding.rvList.adapter as EveryDayCommentAdapter
    val position = adapter.data.indexOfFirst { it.id == result.commentId }
    adapter.getItemOrNull(position)?.let { comment ->
      comment.isLike = result.doLiked
      // The count moves by one in step with the new state: a count of 5 becomes 6 on like and 4 on
      // unlike.
      comment.likeCount += if (result.doLiked) 1 else -1
    }
    adapter.notifyItemChanged(position, "like_payload")
  }
}

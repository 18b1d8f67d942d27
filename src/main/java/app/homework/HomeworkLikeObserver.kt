/*
 * Applies a like result, given as a pair of homework ID and new like count, to the matching row in
 * the fragment's list: it toggles the row's liked flag, stores the count and rebinds that row with
 * a like payload.
 */
package app.homework

import androidx.lifecycle.Observer
import com.renberia.gysh.databinding.FragmentHomeworkTabBinding
import com.renberia.gysh.bean.MyHomeworkItem

/**
 * 根据点赞结果更新列表项。
 */
class HomeworkLikeObserver(private val tabFragment: HomeworkTabFragment) : Observer<Pair<Long, Long>?> {
    override fun onChanged(pair: Pair<Long, Long>?) {
        pair?.let { (homeworkId, likeCount) ->
            with(tabFragment.binding<FragmentHomeworkTabBinding>()) {
                val mAdapter = rvList.adapter as MyHomeworkAdapter
                val index = mAdapter.data.indexOfFirst { (it as MyHomeworkItem).homeworkId == homeworkId }
                // With no row for that ID, for example after a refresh replaced the list,
                // indexOfFirst gives -1 and the result is dropped.
                if (index >= 0) {
                    val item = mAdapter.data[index] as MyHomeworkItem
                    // Toggled rather than taken from the server, so one result must arrive per
                    // like call; a repeated delivery flips the flag back.
                    item.liked = !item.liked
                    item.likeCount = likeCount
                    mAdapter.notifyItemChanged(index, "homework_like_payload")
                }
            }
        }
    }
}

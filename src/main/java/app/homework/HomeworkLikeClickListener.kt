/*
 * Turns a click on a row's child view with id divider_2 into a like or unlike call on the
 * fragment's view model; other child ids fall through the when and do nothing.
 */
package app.homework

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.renberia.gysh.R
import com.renberia.gysh.bean.MyHomeworkItem

/**
 * 作业点赞监听：根据当前状态发起点赞/取消点赞，由 ViewModel 更新数量。
 */
class HomeworkLikeClickListener(private val tabFragment: HomeworkTabFragment) : OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.divider_2 -> {
                val item = adapter.data[position] as MyHomeworkItem
                // The row is left untouched here; it changes only when likeUpdate delivers a
                // result to HomeworkLikeObserver.
                tabFragment.viewModel.like(item.homeworkId, item.liked)
            }
        }
    }
}

/*
 * Opens the review detail screen for the tapped homework row and, when that row is unread and in
 * state 1 or 3, marks it read in memory and rebinds just that row with a state payload.
 */
package app.homework

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.renberia.gysh.bean.MyHomeworkItem
import com.renberia.gysh.ui.review.ReviewDetailActivity

/**
 * 我的作业列表点击监听器 - 跳转到详情并同步已阅状态。
 */
class HomeworkItemClickListener(private val adapter: MyHomeworkAdapter, private val fragment: HomeworkTabFragment) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.data[position] as MyHomeworkItem
        ReviewDetailActivity.start(fragment.requireContext(), item.livePlanId, item.homeworkId)
        if (!item.hasRead && (item.state == 1 || item.state == 3)) {
            item.hasRead = true
            // this.adapter is the constructor's MyHomeworkAdapter, not the callback parameter of
            // the same name; the flag is only changed locally and the payload reaches the
            // adapter's payload-aware bind.
            this.adapter.notifyItemRangeChanged(position, 1, "homework_state_payload")
        }
    }
}

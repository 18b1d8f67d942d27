/*
 * Shows one subject's homework in a refreshable grid with paging. initBinding wires
 * pull-to-refresh, the adapter with its row, like and load-more listeners, then observes the view
 * model's list, like and loading streams and requests page 1. Row taps, like clicks and both
 * observers reach back into this fragment for its context, view model or binding.
 */
package app.homework

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import androidx.fragment.app.viewModels
import app.base.BindingFragment
import app.ui.decoration.GridSpacingDecoration
import com.renberia.gysh.R
import com.renberia.gysh.common.layoutmanager.HomeworkGridLayoutManager
import com.renberia.gysh.databinding.FragmentHomeworkTabBinding

/**
 * 我的作业列表单个 Tab Fragment
 */
class HomeworkTabFragment : BindingFragment() {

    val viewModel: HomeworkTabViewModel by viewModels()

    /**
     * Tab 对应的学科 ID，未提供时为 -1。
     */
    val subjectId: Long by lazy {
        // -1 only when there is no arguments bundle at all; with a bundle that lacks the key,
        // Bundle.getLong returns 0.
        arguments?.getLong("extra_subject_id") ?: -1L
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): FragmentHomeworkTabBinding = FragmentHomeworkTabBinding.bind(inflater.inflate(R.layout.fragment_homework_tab, container, false))

    override fun initBinding(viewBinding: ViewBinding) = with(viewBinding as FragmentHomeworkTabBinding) {
        refreshLayout.setOnRefreshListener(RefreshListener(this@HomeworkTabFragment))

        // 设置 RecyclerView
        rvList.layoutManager = HomeworkGridLayoutManager()
        rvList.addItemDecoration(GridSpacingDecoration(1))
        // With no item animator, payload rebinds after a like or read change update in place
        // without a change animation.
        rvList.itemAnimator = null

        val mAdapter = MyHomeworkAdapter()
        // The row listener gets the adapter so it can notify the tapped row after marking it read.
        mAdapter.setOnItemClickListener(HomeworkItemClickListener(mAdapter, this@HomeworkTabFragment))
        mAdapter.setOnItemChildClickListener(HomeworkLikeClickListener(this@HomeworkTabFragment))

        mAdapter.loadMoreModule.apply {
            isEnableLoadMore = true
            // Allows load-more to fire even when the first page does not fill the screen.
            isEnableLoadMoreIfNotFullPage = true
            enableLoadMoreEndClick = false
            setOnLoadMoreListener(RetryListener(this@HomeworkTabFragment))
            isEnableLoadMore = true
        }
        rvList.adapter = mAdapter

        // Observing with viewLifecycleOwner stops delivery once the view is destroyed and avoids
        // stacking observers when the view is recreated.
        viewModel.listResult.observe(viewLifecycleOwner, HomeworkListObserver(this@HomeworkTabFragment))

        // 初始加载
        viewModel.loadPage(subjectId, 1)

        // 点赞数据流
        viewModel.likeUpdate.observe(viewLifecycleOwner, HomeworkLikeObserver(this@HomeworkTabFragment))
        viewModel.loadingFlag.observe(viewLifecycleOwner, LikeStateObserver(this@HomeworkTabFragment))
    }
}

/*
 * Applies list results from the view model to the tab's adapter, refresh layout and empty layout.
 * A Refresh state stops the refresh spinner and either shows the empty layout or replaces the
 * whole list, while a LoadMore state settles the load-more footer and appends the new items; a
 * null pair is ignored.
 */
package app.homework

import androidx.lifecycle.Observer
import com.renberia.gysh.databinding.FragmentHomeworkTabBinding
import app.base.LoadState
import com.renberia.gysh.bean.BaseListItem

/**
 * 根据列表状态刷新适配器和空态。
 */
class HomeworkListObserver(private val tabFragment: HomeworkTabFragment) : Observer<Pair<LoadState, List<BaseListItem>>?> {
    override fun onChanged(pair: Pair<LoadState, List<BaseListItem>>?) {
        pair?.let { (loadState, items) ->
            with(tabFragment.binding<FragmentHomeworkTabBinding>()) {
                val mAdapter = rvList.adapter as MyHomeworkAdapter
                when (loadState) {
                    is LoadState.Refresh -> {
                        refreshLayout.finishRefresh()
                        if (loadState.isEmpty) {
                            // setList is skipped on an empty refresh, so any rows already in the
                            // adapter stay as they were.
                            emptyLayout.updateLayout(loadState.netError, false)
                        } else {
                            mAdapter.setList(items)
                            // Set on every refresh so a short first page turns paging off and a
                            // full one turns it back on.
                            mAdapter.loadMoreModule.isEnableLoadMore = loadState.canLoadMore
                        }
                    }
                    is LoadState.LoadMore -> {
                        if (loadState.canLoadMore) {
                            mAdapter.loadMoreModule.loadMoreComplete()
                        } else {
                            // loadMoreEnd(true) hides the end footer, and paging is then switched
                            // off until a later refresh re-enables it.
                            mAdapter.loadMoreModule.loadMoreEnd(true)
                            mAdapter.loadMoreModule.isEnableLoadMore = false
                        }
                        // Runs after the footer state is set; an empty items list appends nothing.
                        mAdapter.addData(items)
                    }
                }
            }
        }
    }
}

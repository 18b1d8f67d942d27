/*
 * Shows one course as a collapsing header with cover image and title above a paged list of
 * recorded courses and live plans. The course id from the intent is handed to the view model
 * before the first refresh. listResult then delivers a load state with its items, which either
 * replace the list (Refresh) or are appended to it (LoadMore). Pull-to-refresh and load-more hold
 * each other off: starting one disables the other until the matching result turns it back on. A
 * live-state observer refreshes the page when a shown live plan changes.
 */
package com.renberia.gysh.ui.schedule

import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.lifecycle.ViewModelProvider
import app.core.AppUtils
import app.course.points.viewmodel.CourseDetailViewModel
import app.course.subject.BlockTouchListener
import app.course.subject.CourseDetailRefreshAction
import app.course.subject.ScheduleItemAdapter as CourseDetailAdapter
import app.util.ViewUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.gyf.immersionbar.ImmersionBar
import com.google.android.material.appbar.AppBarLayout
import com.renberia.gysh.R
import com.renberia.gysh.base.BaseActivity
import app.base.LoadState
import com.renberia.gysh.bean.RecordCourseItem
import com.renberia.gysh.bean.ScheduleLivePlanItem
import com.renberia.gysh.databinding.ActivityCourseDetailBinding
import com.renberia.gysh.ui.basecourse.BasicCourseActivity
import com.renberia.gysh.ui.everydaycourse.JaltaRaActivity
import com.renberia.gysh.ui.liveroom.LiveRoomActivity
import com.renberia.gysh.ui.main.LiveStateChangeObserver

class CourseDetailActivity : BaseActivity() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    val viewModel: CourseDetailViewModel by lazy {
        ViewModelProvider(this).get(CourseDetailViewModel::class.java)
    }

    /**
     * Falls back to -1 when the intent has no extra_courseId.
     */
    private val courseId: Long by lazy {
        intent.getLongExtra("extra_courseId", -1L)
    }

    private lateinit var binding: ActivityCourseDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val window: Window = getWindow()
        ImmersionBar.with(this).transparentStatusBar().init()

        binding = ActivityCourseDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val s = binding

        s.appBar.addOnOffsetChangedListener(AppBarOffsetListener(s))

        // With no item animator, list replacements and appends show without change animations.
        s.rvList.itemAnimator = null

        val adapter = CourseDetailAdapter().apply c@{
            this.loadMoreModule.apply l@{
                this@l.setOnLoadMoreListener(ReloadListener(s, this@CourseDetailActivity))
                // Loads the next page on its own at the list's end, but not while the items do not
                // fill the screen.
                this@l.isEnableLoadMore = true
                this@l.isAutoLoadMore = true
                this@l.isEnableLoadMoreIfNotFullPage = false
            }

            this@c.setOnItemClickListener(ItemClickListener(this, this@CourseDetailActivity))
        }
        s.rvList.adapter = adapter

        s.refreshLayout.setOnRefreshListener {
            viewModel.refresh()

           // Turning load more off keeps a page request from overlapping the refresh; the Refresh
           // result turns it back on according to canLoadMore.
           with (binding.rvList.adapter as CourseDetailAdapter) {
               loadMoreModule.isEnableLoadMore = false
           }
        }

        // Assigned before the refresh call at the end of onCreate, so the view model has the id
        // from the first load.
        viewModel.courseId = courseId
        viewModel.listResult.observe(this) { pair ->
            pair?.let {
                val (loadState, list) = it
                val adapter_ = binding.rvList.adapter as CourseDetailAdapter
                // 更新列表
                when (loadState) {
                    is LoadState.Refresh -> {
                        binding.refreshLayout.finishRefresh()
                        when {
                            // An empty first page shows the empty layout, with
                            // CourseDetailRefreshAction as its reload and BlockTouchListener as
                            // its touch listener; the list and the load-more state are left as
                            // they were.
                            loadState.isEmpty -> {
                                binding.emptyLayout.apply l@{
                                    this@l.updateLayout(false, true)
                                    this@l.setClickReload(CourseDetailRefreshAction(this@CourseDetailActivity))
                                    this@l.setOnTouchListener(BlockTouchListener.INSTANCE)
                                }
                            }
                            else -> {
                                binding.emptyLayout.visibility = View.GONE
                                // setList replaces all items, and load more comes back only when
                                // the first page reports more to load.
                                adapter_.setList(list)
                                adapter_.loadMoreModule.isEnableLoadMore = loadState.canLoadMore
                            }
                        }
                    }
                    is LoadState.LoadMore -> {
                        // The first branch closes this page's loading footer; the other marks the
                        // end, with true hiding the end footer, and switches load more off.
                        // Refresh, which ReloadListener turned off, is turned back on before the
                        // new items are appended.
                        if (loadState.canLoadMore) {
                            adapter_.loadMoreModule.loadMoreComplete()
                        } else {
                            adapter_.loadMoreModule.loadMoreEnd(true)
                            adapter_.loadMoreModule.isEnableLoadMore = false
                        }
                        binding.refreshLayout.setEnableRefresh(true)
                        adapter_.addData(list)
                    }
                }
            }
        }

        viewModel.courseInfo.observe(this) { info ->
            info?.let {
                // Uses the first horizontal cover; a missing cover list gives null, and the
                // placeholder shows while loading and on error.
                AppUtils.getRequestManager(this)
                    .loadFromString(it.covers?.horizontalCovers?.getOrNull(0))
                    .placeholder(R.drawable.shape_placeholder)
                    .error(R.drawable.shape_placeholder)
                    .into(binding.ivCover)
                binding.toolbar.setTitle(it.name ?: "")
            }
        }

        viewModel.refresh()

        lifecycle.addObserver(LiveStateChangeObserver(this) { livePlanId ->
            val items = (binding.rvList.adapter as CourseDetailAdapter).data
            // Only items of type 1 are cast to ScheduleLivePlanItem. The loop does not stop at a
            // match, so each matching item triggers its own refresh.
            items.forEach { item ->
                val isMatch = item.itemType == 1
                        && (item as ScheduleLivePlanItem).livePlanId == livePlanId

                if (isMatch) {
                    viewModel.refresh()
                }
            }
        })
    }

    class ReloadListener(private val binding: ActivityCourseDetailBinding,
                         private val activity: CourseDetailActivity
    ): OnLoadMoreListener {

        /**
         * Turns pull-to-refresh off until the LoadMore result turns it back on, then increments
         * page before loading, so the request is for the page after the last one loaded.
         */
        override fun onLoadMore() {
            binding.refreshLayout.setEnableRefresh(false)

            val vm = activity.viewModel
            vm.page++
            vm.loadPage(vm.page)
        }
    }

    class ItemClickListener(private val scheduleAdapter: CourseDetailAdapter,
                            private val activity: CourseDetailActivity
    ): OnItemClickListener {

        override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            // Dispatch is by view type. Type 0 holds a RecordCourseItem and opens JaltaRaActivity
            // when courseType is 2, BasicCourseActivity otherwise; type 1 holds a
            // ScheduleLivePlanItem and opens its live room; other types do nothing. The data comes
            // from the adapter passed in at construction, not from the callback's adapter
            // argument.
            when (scheduleAdapter.getItemViewType(position)) {
                0 -> {
                    val item = scheduleAdapter.data[position] as RecordCourseItem
                    if (item.courseType == 2) {
                        JaltaRaActivity.start(activity, item.courseId)
                    } else {
                        BasicCourseActivity.start(activity, item.courseId)
                    }
                }
                1 -> {
                    val item = scheduleAdapter.data[position] as ScheduleLivePlanItem
                    LiveRoomActivity.start(activity, item.livePlanId)
                }
            }
        }
    }

    class AppBarOffsetListener(private val binding: ActivityCourseDetailBinding): AppBarLayout.OnOffsetChangedListener {

        /**
         * i is the app bar offset: 0 when fully expanded, falling to -totalScrollRange when fully
         * collapsed. Full expansion gives the gray arrow and dark title, full collapse the white
         * ones, and in between the last icon and colour stay.
         */
        override fun onOffsetChanged(layout: AppBarLayout, i: Int) {
            val h = binding.toolbar

            if (i == 0) {
                h.setLeftIcon(R.drawable.icon_arrow_left_gray)
                h.setTitleColor(ViewUtils.getColor(h, R.color.color_333))
            } else {
                if (Math.abs(i) >= layout.totalScrollRange) {
                    h.setLeftIcon(R.drawable.icon_arrow_left_white)
                    h.setTitleColor(ViewUtils.getColor(h, R.color.color_fff))
                }
            }

            binding.ivBgCover.setAlpha((Math.abs(i) / layout.totalScrollRange * 255f))
        }
    }
}

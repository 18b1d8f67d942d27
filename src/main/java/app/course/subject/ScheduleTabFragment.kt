/*
 * Shows one schedule tab as a paged list backed by a fragment-scoped PlayerHost, with initBinding
 * wiring item clicks, load-more and pull-to-refresh to helper listener classes. onViewCreated
 * observes listResult and applies each Refresh or LoadMore state to the adapter, the refresh
 * layout and the empty view. It also observes the session user, either showing a login prompt or
 * calling loadSchedules. For tab status 2 it reloads when a live-state event names a plan already
 * in the list. The companion getters expose the private view model and tab status outside the
 * class.
 */
package app.course.subject

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import app.base.BindingFragment
import app.base.LoadState
import app.main.tabs.CourseNumViewModel
import account.session.UserSession
import com.renberia.gysh.R
import com.renberia.gysh.bean.BaseListItem
import com.renberia.gysh.bean.ScheduleLivePlanItem
import com.renberia.gysh.databinding.FragmentScheduleTabBinding
import com.renberia.gysh.ui.main.LiveStateChangeObserver
import app.core.isGuestFragment
import app.util.ViewUtils as ResourceUtils
import app.course.subject.ScheduleMultiAdapter as ScheduleListAdapter
import hx.account.User

/**
 * @clsName: ScheduleTabFragment
 */
class ScheduleTabFragment : BindingFragment() {

    // 当前Tab的类型
    private val tabStatus: Int by lazy {
        // Falls back to 2 only when there are no arguments; a bundle without the key yields
        // getInt's default of 0.
        arguments?.getInt("extra_tab_status") ?: 2
    }

    // 父Fragment的viewModel
    private val parentViewModel by viewModels<CourseNumViewModel>(ownerProducer = { requireParentFragment() })

    /**
     * Scoped to this fragment, unlike the parent-scoped model above; it supplies listResult and
     * loadSchedules.
     */
    private val scheduleViewModel by viewModels<PlayerHost>()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ViewBinding {
        return FragmentScheduleTabBinding.bind(
            inflater.inflate(
                R.layout.fragment_schedule_tab,
                container, false
            )
        )
    }

    //初始化view
    override fun initBinding(binding: ViewBinding) {
        binding as FragmentScheduleTabBinding
        // With no item animator, setList and addData update rows without change animations.
        binding.rvList.itemAnimator = null
        binding.rvList.adapter = ScheduleListAdapter().apply {
            setOnItemClickListener(ScheduleAdapterListener(this, this@ScheduleTabFragment, binding))
            loadMoreModule.run {
                // Load-more starts enabled; later Refresh and LoadMore states set it from the view
                // model's canLoadMore flag.
                setOnLoadMoreListener(TabLoadCallback(this@ScheduleTabFragment, binding))
                isEnableLoadMore = true
            }
        }
        // 刷新callback
        binding.refreshLayout.setOnRefreshListener(ScheduleRefreshListener(this, binding))
    }

    //Livedata订阅和回调
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        scheduleViewModel.listResult.observe(viewLifecycleOwner, object : Observer<Pair<LoadState, List<BaseListItem>?>?> {
            override fun onChanged(data: Pair<LoadState, List<BaseListItem>?>?) {
                // A null emission is ignored. Any other emission first hides the empty view, which
                // only an empty Refresh shows again.
                data ?: return
                (binding as FragmentScheduleTabBinding).empty.visibility = View.GONE
                val loadState = data.first
                val list = data.second
                val adapter = (binding as FragmentScheduleTabBinding).rvList.adapter as ScheduleListAdapter
                when (loadState) {
                    // 下拉刷新
                    is LoadState.Refresh -> {
                        (binding as FragmentScheduleTabBinding).refreshLayout.finishRefresh()
                        // On an empty refresh the list is cleared and the empty tip is shown.
                        if (loadState.isEmpty) {
                            // setList(null) clears the rows. canLoadMore is applied in both
                            // branches, so an earlier end-of-data state is overwritten on every
                            // refresh.
                            adapter.setList(null)
                            adapter.loadMoreModule.isEnableLoadMore = loadState.canLoadMore
                            (binding as FragmentScheduleTabBinding).empty.apply {
                                setEmptyTipText("今天没课哦～")
                                setEmptyIconDrawable(ResourceUtils.getDrawable(this, R.drawable.icon_empty_tips))
                                updateLayout(false, false)
                            }
                        } else {
                            adapter.setList(list)
                            adapter.loadMoreModule.isEnableLoadMore = loadState.canLoadMore
                        }
                    }
                    // 加载更多
                    is LoadState.LoadMore -> {
                        // When more pages remain, the load-more footer is marked complete for the
                        // next request; otherwise load-more is ended and disabled until a Refresh
                        // state sets it again from canLoadMore.
                        if (loadState.canLoadMore) {
                            adapter.loadMoreModule.loadMoreComplete()
                        } else {
                            adapter.loadMoreModule.loadMoreEnd(true)
                            adapter.loadMoreModule.isEnableLoadMore = false
                        }
                        // The page is appended even when it is the last one, and a null page adds
                        // nothing. Refresh is re-enabled here because showLoginPrompt turns it
                        // off.
                        adapter.addData(list.orEmpty())
                        // 设置可以下拉刷新
                        (binding as FragmentScheduleTabBinding).refreshLayout.setEnableRefresh(true)
                    }
                }
            }
        })

        // 账号信息变动
        UserSession.userLiveData.observe(viewLifecycleOwner, object : Observer<User?> {
            override fun onChanged(value: User?) {
                // A null user is skipped. A guest sees the login prompt with the list cleared, and
                // any other user triggers a reload for this tab's status.
                value ?: return
                if (isGuestFragment()) {
                    showLoginPrompt()
                    ((binding as FragmentScheduleTabBinding).rvList.adapter as ScheduleListAdapter).setList(null)
                } else {
                    scheduleViewModel.loadSchedules(tabStatus)
                }
            }
        })
        // Shown directly as well, because the observer above returns early on a null user and
        // would then show no prompt.
        if (isGuestFragment()) {
            showLoginPrompt()
        }

        // 直播状态变更监听，列表中存在对应直播计划时重新加载
        if (tabStatus == 2) {
            // The observer is tied to the view lifecycle. The reload
            // is limited to events whose plan id matches a ScheduleLivePlanItem in the list.
            viewLifecycleOwner.lifecycle.addObserver(LiveStateChangeObserver(
                requireContext()
            ) {
                val scheduleId = it
                val adapter = (binding as FragmentScheduleTabBinding).rvList.adapter as ScheduleListAdapter
                adapter.run {
                    // find stops at the first ScheduleLivePlanItem whose livePlanId matches, so
                    // one event causes at most one reload.
                    if (null != data.find { item -> item is ScheduleLivePlanItem && scheduleId == item.livePlanId }) {
                        scheduleViewModel.loadSchedules(tabStatus)
                    }
                }
            })
        }
    }

    /**
     * 显示登录引导
     */
    private fun showLoginPrompt() {
        (binding as FragmentScheduleTabBinding).run {
            // Refresh stays off until a LoadMore state turns it back on.
            refreshLayout.setEnableRefresh(false)
            empty.apply {
                setEmptyTipText(getString(R.string.str_login_after_wonderful))
                setEmptyIconDrawable(ResourceUtils.getDrawable(this, R.drawable.icon_no_login))
                setReloadBtnText(getString(R.string.str_login_or_register))
                updateLayout(false, true)
                // The reload button calls requireLogin with a callback that invokes
                // EmptyAction.INSTANCE.
                setClickReload {
                    requireLogin { EmptyAction.INSTANCE.invoke() }
                }
            }
        }
    }

    companion object {
        const val DEFAULT_TYPE = 0

        /**
         * These static accessors let code outside the class read the private scheduleViewModel and
         * tabStatus.
         */
        @JvmStatic
        fun getScheduleViewModel(fragment: ScheduleTabFragment): PlayerHost = fragment.scheduleViewModel

        @JvmStatic
        fun getTabStatus(fragment: ScheduleTabFragment): Int = fragment.tabStatus
    }
}

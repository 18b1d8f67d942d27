/*
 * Shows a paged, two-dimensional grid of excellent works and keeps it in step with its view model,
 * its parent fragment and like changes broadcast from elsewhere in the app. The view model emits
 * (refresh, data) pairs: a refresh replaces the list, and any other page is appended. The size of
 * each page decides whether load-more stays enabled. The parent fragment's view model can trigger
 * a reload from the first page or a scroll back to the top, and it receives today's total. A local
 * broadcast receiver is registered when the binding is set up and unregistered in onDestroyView,
 * and it patches like state into single rows.
 */
package com.renberia.gysh.ui.home

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewbinding.ViewBinding
import app.base.BindingFragment
import app.homework2.HomeworkViewModel
import app.ui.decoration.GridSpacingDecoration
import com.renberia.gysh.R
import com.renberia.gysh.bean.HomeworkLikeChangeBean
import com.renberia.gysh.common.layoutmanager.HomeworkGridLayoutManager
import com.renberia.gysh.databinding.FragmentExcellentWorkListBinding
import excellent.work.ExcellentWorkAdapter
import excellent.work.ExcellentWorkItemClickListener
import excellent.work.ExcellentWorkViewModel
import excellent.work.LikeHandler
import excellent.work.ParentViewModel
import excellent.work.RefreshListener
import excellent.work.ScrollListener

class ExcellentWorkFragment : BindingFragment() {
    companion object {
        const val initialIndex = 0
    }

    val viewModel by viewModels<ExcellentWorkViewModel>()
    /**
     * Scoped to the parent fragment, so this instance is shared with the parent rather than
     * created per child.
     */
    val parentViewModel by viewModels<ParentViewModel>({ requireParentFragment() })
    @JvmField val sharedViewModel = viewModels<HomeworkViewModel>()

    /**
     * Reset to 0 whenever the parent signals its empty state.
     */
    @JvmField var currentPage = 0
    private val adapter: ExcellentWorkAdapter = ExcellentWorkAdapter()

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentExcellentWorkListBinding {
        return FragmentExcellentWorkListBinding.bind(
            inflater.inflate(
                R.layout.fragment_excellent_work_list,
                container,
                false
            )
        )
    }

    /**
     * Finds the row by homeworkId and updates its like flag and count in place, then redraws only
     * that row. With no match, indexOfFirst gives -1, getOrNull gives null, and nothing changes.
     */
    private val likeReceiver = object : BroadcastReceiver() {
        override fun onReceive(
            context: Context,
            intent: Intent
        ) {
            val likeInfo =
                intent.getSerializableExtra("homework_like_change_info") as HomeworkLikeChangeBean
            val index = adapter.data.indexOfFirst { it.homeworkId == likeInfo.homeworkId }
            adapter.data.getOrNull(index)?.let {
                it.isLiked = likeInfo.isLike
                it.likeNum = likeInfo.likeCount
                adapter.notifyItemChanged(index)
            }
        }
    }

    override fun initBinding(vb: ViewBinding) {
        val binding = vb as FragmentExcellentWorkListBinding
        // Paired with the unregister call in onDestroyView, so each view creation registers the
        // receiver exactly once.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
            likeReceiver,
            IntentFilter("action_update_homework_like_info")
        )
        adapter.listener = LikeHandler(this@ExcellentWorkFragment)
        binding.rvList.layoutManager = HomeworkGridLayoutManager()
        // With no item animator, notifyItemChanged from the like receiver redraws a row without a
        // change animation.
        binding.rvList.itemAnimator = null
        binding.rvList.addItemDecoration(GridSpacingDecoration(4))
        adapter.setOnItemClickListener(ExcellentWorkItemClickListener(binding.rvList, this@ExcellentWorkFragment))
        adapter.loadMoreModule.setOnLoadMoreListener(RefreshListener(binding.rvList, this@ExcellentWorkFragment))
        adapter.loadMoreModule.isEnableLoadMore = true
        binding.rvList.setAdapter(adapter)
        binding.rvList.addOnScrollListener(
            ScrollListener(
                binding.rvList,
                this@ExcellentWorkFragment
            )
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.todayTotal.observe(viewLifecycleOwner) {
            parentViewModel.submitCount.postValue(it)
        }
        // Each emission is a pair: whether it is a refresh, and the page of works.
        viewModel.works.observe(viewLifecycleOwner) {
            val (refresh, data) = it
            val adapter = binding<FragmentExcellentWorkListBinding>().rvList.adapter as ExcellentWorkAdapter
            if (refresh) {
                // An empty refresh result leaves the current list and the load-more state
                // untouched.
                if (!data.isNullOrEmpty()) {
                    adapter.setList(data)
                    // A full page of 20 or more keeps load-more on. For example, 12 items turn it
                    // off, because a short page is treated as the last one.
                    adapter.loadMoreModule.isEnableLoadMore = data.size >= 20
                }
            } else {
                // An empty appended page ends the loading indicator and stops further load
                // requests.
                if (data.isNullOrEmpty()) {
                    adapter.loadMoreModule.loadMoreComplete()
                    adapter.loadMoreModule.isEnableLoadMore = false
                } else {
                    if (data.size >= 20) {
                        adapter.loadMoreModule.loadMoreComplete()
                        adapter.loadMoreModule.isEnableLoadMore = true
                    } else {
                        // A short page marks the end of the list, so the scroll listener and
                        // load-more trigger no further requests.
                        adapter.loadMoreModule.loadMoreEnd(true)
                        adapter.loadMoreModule.isEnableLoadMore = false
                    }
                    // The load-more state is settled before the new items are appended to the
                    // existing list.
                    adapter.addData(data)
                }
            }
        }
        // Clearing the cursor makes the next load start again from the first page, and the works
        // observer then handles it as a refresh.
        parentViewModel.refreshingLiveData.observe(viewLifecycleOwner) {
            viewModel.cursor = null
            viewModel.loadExcellentWorks()
        }
        parentViewModel.emptyLiveData.observe(viewLifecycleOwner) {
            currentPage = 0
            val layoutManager = binding<FragmentExcellentWorkListBinding>().rvList.layoutManager as StaggeredGridLayoutManager
            // Drop any pending saved state and jump back to the first item
            layoutManager.scrollToPositionWithOffset(0, 0)
        }
        // First load when the view is created. Its result arrives through the works observer
        // above.
        viewModel.loadExcellentWorks()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(likeReceiver)
    }
}

/*
 * An overlay that lists every tab in a RecyclerView with a close button. setupTabs stores the
 * TabItem list, turns it into TabItemBean copies for a TabAdapter, and hides the view after
 * passing a clicked position to clickCallback. setSelectTab keeps the stored items and the
 * adapter's beans in step, then rebinds the list. Clicks on the close button go to
 * UnfoldClickListener.
 */
package com.renberia.gysh.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.tabs.NoOpClickListener
import app.tabs.TabAdapter
import app.tabs.TabItem
import app.tabs.UnfoldClickListener
import com.renberia.gysh.R
import app.tabs.TabItemBean

/**
 * TabsUnfoldView 页签展开视图
 *
 * 功能：
 * - 显示页签列表
 * - 支持页签点击切换
 * - 支持关闭按钮
 */
class TabsUnfoldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val tabRecyclerView: RecyclerView
    private val closeButton: AppCompatImageView

    /**
     * Kept so setSelectTab can update the selected flag on the caller's items as well as on the
     * adapter's beans.
     */
    private var tabs: List<TabItem> = emptyList()

    private var clickCallback: ((Int) -> Unit)? = null

    @JvmField var closeCallback: (() -> Unit)? = null

    init {
        // 加载布局
        LayoutInflater.from(context).inflate(R.layout.view_unfold_tabs, this, true)
        tabRecyclerView = findViewById<RecyclerView>(R.id.rv_tabs)!!
        closeButton = findViewById<AppCompatImageView>(R.id.iv_close)!!

        closeButton.setOnClickListener(UnfoldClickListener(this))

        // Giving the container a click listener makes it clickable, so taps on it are consumed
        // there rather than passing to views behind.
        findViewById<View>(R.id.tab_list_container)!!.setOnClickListener(NoOpClickListener.INSTANCE)
    }

    /**
     * An index outside the list leaves every tab unselected.
     */
    fun setSelectTab(index: Int) {
        tabs.forEachIndexed { i, tab ->
            tab.selected = i == index
        }
        (tabRecyclerView.adapter as? TabAdapter)?.data?.forEachIndexed { i, bean -> bean.isSelected = i == index }
        // A full refresh, because several rows can change their selected state at once.
        tabRecyclerView.adapter?.notifyDataSetChanged()
    }

    /**
     * 初始化页签列表
     * @param tabList 页签数据列表
     *
     * 功能：
     * - 创建页签适配器
     * - 设置页签点击回调
     */
    fun setupTabs(tabList: List<TabItem>) {
        tabs = tabList
        // The beans copy id, title and selected state at setup time; later changes to the TabItems
        // reach the adapter only through setSelectTab.
        val adapter = TabAdapter(tabList.map { TabItemBean(it.tabId, it.tabTitle, it.selected) })
        adapter.setOnItemClickListener { _, _, position ->
            this.clickCallback?.invoke(position)
            // The view hides itself after the callback, so the callback runs while the view is
            // still visible.
            visibility = View.GONE
        }
        tabRecyclerView.adapter = adapter
    }

    fun setClickCallback(callback: (Int) -> Unit) {
        this.clickCallback = callback
    }

    fun setOnClickCloseCallback(action: (() -> Unit)) {
        closeCallback = action
    }
}

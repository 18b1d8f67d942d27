/*
 * A horizontal tab strip, with an optional unfold button after a scrollable row of tab views. init
 * inflates the layout, reads a background and an icon from styled attributes, and wires the unfold
 * button to TabLayoutClickListener. setupTabList builds a view per TabItem with TabViewBinder,
 * marks the first one selected, and sums their natural widths. If the bar is not laid out yet, the
 * sum goes to a TabLayoutChangeListener. Otherwise it compares the sum with the current width,
 * decides whether to show the unfold button, and gives each tab a TabSelectListener that carries
 * these measurements.
 */
package com.renberia.gysh.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import app.tabs.TabItem
import app.tabs.TabLayoutChangeListener
import app.tabs.TabLayoutClickListener
import app.tabs.TabSelectListener
import app.tabs.TabViewBinder
import app.tabs.TabViewFactory
import app.util.drawable
import com.renberia.gysh.R
import kotlin.jvm.internal.Ref

/**
 * TabLayout 页签切换视图
 *
 * 功能：
 * - 显示页签列表
 * - 支持页签展开/收起
 * - 支持页签点击切换
 */
class TabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Lets callers turn off the unfold button; even when tabs overflow, the button only appears
     * while this is true.
     */
    private var needUnfold: Boolean = true
    // 页签背景
    private var tabBackground: Drawable? = null
    // 展开按钮图标
    private var unfoldIcon: Drawable? = null

    @JvmField val tabContainer: LinearLayout
    @JvmField val unfoldButton: AppCompatImageView
    @JvmField val tabScrollView: HorizontalScrollView

    // 当前选中页签索引
    @JvmField var selectedIndex = -1

    // 展开按钮点击回调
    @JvmField var onUnfoldCallback: ((Int) -> Unit)? = null
    // 页签选中回调
    @JvmField var onTabSelectCallback: ((Int) -> Unit)? = null

    init {

        orientation = HORIZONTAL

        LayoutInflater.from(context).inflate(R.layout.view_tab_layout, this, true)

        // Styled attributes are read once here, and the TypedArray is recycled right after.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TabLayout)

        tabBackground = typedArray.getDrawable(R.styleable.TabLayout_tab_background)
        unfoldIcon = typedArray.getDrawable(R.styleable.TabLayout_tab_unfold_icon)
        typedArray.recycle()

        // The non-null assertions throw during construction if view_tab_layout lacks one of these
        // ids.
        tabContainer = findViewById<LinearLayout>(R.id.ll_tabs)!!
        unfoldButton = findViewById<AppCompatImageView>(R.id.iv_tabs_unfold)!!
        // Falls back to icon_more when the attribute is absent; bg_recommend is the matching
        // fallback for tab backgrounds.
        unfoldButton.setImageDrawable(unfoldIcon ?: drawable(R.drawable.icon_more))
        tabScrollView = findViewById<HorizontalScrollView>(R.id.tab_scroll_view)!!

        unfoldButton.setOnClickListener(TabLayoutClickListener(this))
    }


    fun setupTabList(list: List<TabItem>) {

        val backgroundDrawable = tabBackground ?: drawable(R.drawable.bg_recommend)
        val factory: TabViewFactory<TabItem> = TabViewBinder(context, backgroundDrawable)

        // 重置
        tabContainer.removeAllViews()
        //获取页签总宽度
        var tabWidthSum = 0

        // With an empty list, no views are added and selectedIndex keeps its previous value.
        list.forEachIndexed { index, tab ->

            val tabView: View = factory.createView(tab)

            // Only index 0 gets the selected state and the selected index; later tabs keep
            // whatever state createView gave them.
            if (index == 0) {
                factory.updateTabState(
                    true,
                    tab,
                    tabView
                )
                selectedIndex = 0
            }

            //测量子视图的宽度
            tabView.measure(0, 0)

            // measure(0, 0) passes an UNSPECIFIED spec, so measuredWidth is the tab's natural
            // width. For example, tabs of 120, 90 and 150 px sum to 360.
            tabWidthSum += tabView.measuredWidth

            tabContainer.addView(
                tabView,
                LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT
            )
        }

        // this.width is unreliable before layout, so the comparison is deferred to the
        // layout-change listener, which gets the same sum, factory and list.
        if (!isLaidOut() || isLayoutRequested){
            //页面没有完成布局，添加监听布局变化
            addOnLayoutChangeListener(TabLayoutChangeListener(this, Ref.IntRef().apply { element = tabWidthSum }, factory, list))
        }else{

            //判断想哟不要展开
            val needUnfold = tabWidthSum > this.width

            //计算剩余宽度
            var remainingWidth = this.width

            // Continuing the example on a 300 px bar: 360 > 300 overflows, and a 40 px unfold
            // button leaves 260 px as remainingWidth.
            if (needUnfold && getNeedUnfold()){
                unfoldButton.visibility = View.VISIBLE
                // Measured with an UNSPECIFIED spec, like the tabs, because the button may not
                // have been laid out yet.
                unfoldButton.measure(0, 0)
                remainingWidth -= unfoldButton.measuredWidth
            }else{
                unfoldButton.visibility = View.GONE
            }

            // 设置点击监听
            for (i in 0 until tabContainer.childCount) {
                // Listeners are keyed by child position, which matches the list index because the
                // views were added in list order.
                val child = tabContainer.getChildAt(i) ?: continue
                // Each listener gets its own IntRef wrappers and receives the local overflow flag,
                // even when getNeedUnfold() kept the button hidden.
                child.setOnClickListener(
                    TabSelectListener(
                        child,
                        i,
                        needUnfold,
                        Ref.IntRef().apply { element = remainingWidth },
                        this,
                        Ref.IntRef().apply { element = tabWidthSum },
                        factory,
                        list
                    )
                )
            }

        }

    }

    /**
     * Read only by the immediate-layout branch of setupTabList, so call it before setupTabList for
     * it to take effect there.
     */
    fun setNeedUnfold(needUnfold: Boolean) {
        this.needUnfold = needUnfold
    }

    fun getNeedUnfold(): Boolean {
        return this.needUnfold
    }


    /**
     * Stored in onUnfoldCallback, which setOnClickUnfold and direct field writes both set.
     */
    fun setOnClickUnfold(callback: (Int) -> Unit) {
        this.onUnfoldCallback = callback
    }


    /**
     * Stored in onTabSelectCallback; the last caller wins.
     */
    fun setOnTabSelectCallback(callback: (Int) -> Unit) {
        this.onTabSelectCallback = callback
    }

}

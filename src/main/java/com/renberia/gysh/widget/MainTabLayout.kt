/*
 * Turns the MainTabItemView children of a ConstraintLayout into a single-selection tab bar. After
 * inflation it collects them, selects one, and gives each tab a click listener that calls
 * selectTab with that tab's position. selectTab updates every tab and notifies the callback.
 */
package com.renberia.gysh.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

class MainTabLayout(context: Context, attributeSet: AttributeSet?) :
    ConstraintLayout(context, attributeSet) {
    private val tabItems = ArrayList<MainTabItemView>()
    private var selectedIndex = -1
    private var tabSelectedCallback: ((Int) -> Unit)? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        // If several children start selected, the last one wins; if none does, 0 is used. The
        // value is the child's position among all children.
        var selectedChildIndex = 0
        repeat(childCount) { idx ->
            val child = getChildAt(idx)
            if (child is MainTabItemView) {
                if (child.selectState) {
                    selectedChildIndex = idx
                }
                tabItems += child
            }
        }
        selectTab(selectedChildIndex)
        tabItems.forEachIndexed { index, tabItem ->
            tabItem.setOnClickListener(TabClickListener(index, this))
        }
    }

    fun selectTab(index: Int) {
        // Out-of-range indexes are ignored. Reselecting the current tab neither redraws nor calls
        // the callback, and because selectedIndex starts at -1, the first valid call always
        // applies.
        if (index < 0 || index >= tabItems.size) return
        if (index != selectedIndex) {
            selectedIndex = index
            tabItems.forEachIndexed { tabIdx, tabItem ->
                tabItem.setSelect(tabIdx == selectedIndex)
            }
            // A callback registered after onFinishInflate is not told about the initial selection.
            tabSelectedCallback?.invoke(selectedIndex)
        }
    }

    fun setTabSelectedCallback(callback: (Int) -> Unit) {
        tabSelectedCallback = callback
    }

    private class TabClickListener(
        private val index: Int,
        private val layout: MainTabLayout
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            layout.selectTab(index)
        }

    }
}

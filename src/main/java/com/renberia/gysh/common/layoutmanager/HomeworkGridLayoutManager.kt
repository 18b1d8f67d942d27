/*
 * Lays items out in a vertical two-column staggered grid and, each time scrolling stops, drops the
 * stored item-to-column mapping so the next layout reassigns columns.
 */
package com.renberia.gysh.common.layoutmanager

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * 作业网格布局管理器（二列布局）
 * 继承自StaggeredGridLayoutManager
 */
class HomeworkGridLayoutManager : StaggeredGridLayoutManager(
    SPAN_COUNT_2,  // 设置为二列
    StaggeredGridLayoutManager.VERTICAL       // 垂直方向
) {

    companion object {
        // 列数常量
        private const val SPAN_COUNT_2 = 2
    }

    override fun onScrollStateChanged(state: Int) {
        // 状态为空闲时调用 c1()
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            try {
                // Discarding span assignments requests a relayout; any exception raised here is
                // swallowed so it does not leave the scroll callback.
                invalidateSpanAssignments()
            } catch (e: Exception) {
                // 可能出现异常，忽略即可
            }
        }
    }
}

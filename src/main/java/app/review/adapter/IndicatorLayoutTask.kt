/*
 * Runnable that places the indicator list inside its layout, fills the adapter and then selects a
 * homework. It reads layout.width, so it relies on the layout having been measured by the time it
 * runs.
 */
package app.review.adapter

import android.view.Gravity
import android.widget.FrameLayout
import com.renberia.gysh.bean.SimpleHomeworkItemBean
import com.renberia.gysh.ui.review.indicator.ReviewIndicateLayout
import app.util.ViewUtils

class IndicatorLayoutTask(
    val layout: ReviewIndicateLayout,
    val items: List<SimpleHomeworkItemBean>,
    val delay: Long
) :
    Runnable {

    override fun run() {
        val count = items.size
        val layoutW = layout.width.toFloat()
        val indicatorW = layoutW - ViewUtils.dp(layout, layout.horizontalMargin) * 2
        val itemsW = ViewUtils.dp(layout, 80f) * count
        layout.binding.rvReviewIndicate.also {
            val layoutParams = it.layoutParams as FrameLayout.LayoutParams
            // Items are 80dp wide with 5dp gaps. For example, 4 items take 320 + 15 = 335dp; with
            // a 360dp layout and a 16dp margin the room is 328dp, so 335 ≥ 328 and the list is
            // aligned to the start.
            val totalW = itemsW + ViewUtils.dp(layout, 5f) * (items.size - 1)
            // Items that don't fit are aligned to the start, otherwise they are centered
            if (totalW >= indicatorW) {
                layoutParams.gravity = Gravity.START
                layoutParams.marginStart = ViewUtils.dp(layout, layout.horizontalMargin).toInt()
            } else {
                layoutParams.gravity = Gravity.CENTER_HORIZONTAL
                layoutParams.marginStart = 0
            }
            it.layoutParams = layoutParams
        }
        // The adapter receives a new list copied from items, and selectHomework runs only after
        // this, so it acts on the new data.
        layout.adapter.setList(items.toList())
        layout.selectHomework(delay, true)
    }
}

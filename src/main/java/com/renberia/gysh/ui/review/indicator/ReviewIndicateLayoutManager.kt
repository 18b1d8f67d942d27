/*
 * A LinearLayoutManager whose animated scrolls bring the target item to the centre of the
 * RecyclerView instead of just into view. ReviewIndicateLayout installs it, and its
 * smoothScrollToPosition runs whenever a selection is made without isSetData.
 */
package com.renberia.gysh.ui.review.indicator

import androidx.recyclerview.widget.LinearSmoothScroller
import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ReviewIndicateLayoutManager : LinearLayoutManager {

    constructor(
        context: Context,
        orientation: Int,
        reverseLayout: Boolean
    ) : super(context, orientation, reverseLayout)

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    override fun smoothScrollToPosition(
        recyclerView: RecyclerView,
        state: RecyclerView.State,
        position: Int
    ) {
        //view位置不变，item在View内滚动，选中项滚到中间

        val smoothScroller1 = LinearSmoothScroller(recyclerView.context)
        smoothScroller1.targetPosition = position
        startSmoothScroll(smoothScroller1)

        // When a different scroller is started, startSmoothScroll stops the one still running, so
        // this centring scroller is the one that sets where the target ends up.
        val smoothScroller2 = CenterSmoothScroller(recyclerView.context)
        smoothScroller2.targetPosition = position
        startSmoothScroll(smoothScroller2)

    }

    class CenterSmoothScroller(context: Context) : LinearSmoothScroller(context) {

        override fun calculateDtToFit(
            viewStart: Int,
            viewEnd: Int,
            boxStart: Int,
            boxEnd: Int,
            snapPreference: Int
        ): Int {
            // Returns the shift that lines up the item's midpoint with the parent's and ignores
            // snapPreference: a view at 100..200 in a box 0..400 gives 200 - 150 = 50. Integer
            // division rounds odd widths down.
            val viewMe = viewStart + (viewEnd - viewStart).div(2)
            val boxMe = boxStart + (boxEnd - boxStart).div(2)
            return boxMe - viewMe
        }

    }

}

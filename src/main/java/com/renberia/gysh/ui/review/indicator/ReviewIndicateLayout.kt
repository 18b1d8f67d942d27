/*
 * Hosts a horizontal strip of homework items and keeps it usable inside a ViewPager2. The init
 * block inflates and binds the layout, sets up the RecyclerView with its layout manager, spacing
 * and adapter, and forwards item clicks to the listener. selectHomework finds an item by id, makes
 * it the adapter's selection and scrolls to it. onInterceptTouchEvent compares each drag with the
 * first child's ability to scroll, starting from the recorded down position, and decides whether
 * the enclosing pager may take the gesture.
 */
package com.renberia.gysh.ui.review.indicator

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.renberia.gysh.R
import app.review.adapter.HomeworkAdapter
import com.renberia.gysh.bean.SimpleHomeworkItemBean
import com.renberia.gysh.databinding.LayoutReviewIndicateBinding
import com.renberia.gysh.decoration.SpaceItemDecoration
import app.util.ViewUtils

class ReviewIndicateLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs, 0) {

    val binding: LayoutReviewIndicateBinding

    private var reviewPadding = 20

    val adapter: HomeworkAdapter = HomeworkAdapter()

    /**
     * Set in init from ViewConfiguration; a move must exceed it, after axis weighting, before the
     * parent's permission to intercept is changed.
     */
    private var touchSlop = 0
    var listener: HomeworkSelectListener? = null
    private var downX: Float = 0.toFloat()
    private var downY: Float = 0.toFloat()

    init {
        // Inflating with this view as root attaches the views here, so bind(this) must come after
        // it to find them.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_review_indicate, this)

        binding = LayoutReviewIndicateBinding.bind(this)

        val configuration = ViewConfiguration.get(getContext())
        touchSlop = configuration.scaledTouchSlop

        binding.recyclerView.apply {
            layoutManager = ReviewIndicateLayoutManager(
                this@ReviewIndicateLayout.getContext(),
                RecyclerView.HORIZONTAL,
                false
            )

            val space = ViewUtils.dp(this@ReviewIndicateLayout, 5f).toInt()
            addItemDecoration(SpaceItemDecoration(space))

            adapter = this@ReviewIndicateLayout.adapter
        }

        // A click reports the tapped adapter item; nothing happens while listener is null.
        adapter.setOnItemClickListener { _, _, position ->
            listener?.onHomeworkSelected(adapter.data[position])
        }
    }

    /**
     * isSetData picks an instant jump, for use right after data is set, over an animated scroll;
     * the animated path goes through ReviewIndicateLayoutManager, which centres the target.
     */
    fun selectHomework(homeworkId: Long, isSetData: Boolean) {

        val newPosition = adapter.data.indexOfFirst { it.homeworkId == homeworkId }

        adapter.logIndex(adapter.selectedPosition, "update_index")
        adapter.logIndex(newPosition, "update_index")
        adapter.selectedPosition = newPosition

        val showIndex = adapter.data.indexOfFirst { it.homeworkId == homeworkId }

        val recyclerView = binding.recyclerView
        if (isSetData) {
            recyclerView.scrollToPosition(showIndex)
        } else {
            recyclerView.smoothScrollToPosition(showIndex)
        }
    }

    /** The margin the homework strip keeps from the screen edge, in dp. */
    val horizontalMargin get() = reviewPadding.toFloat()

    fun setReviewPadding(padding: Int) {
        reviewPadding = padding
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        parentViewPager?.let { parentViewPager ->
            val orientation = parentViewPager.orientation
            if (canScrollInOrientation(orientation, -1f) || canScrollInOrientation(
                    orientation, 1f
                )
            ) {
                if (event.action == MotionEvent.ACTION_DOWN) {
                    downX = event.x
                    downY = event.y
                    // Stops every ancestor from intercepting until a move shows the gesture's
                    // direction; the request travels up the parent chain to the pager.
                    parent.requestDisallowInterceptTouchEvent(true)
                } else if (event.action == MotionEvent.ACTION_MOVE) {
                    val dx = event.x - downX
                    val dy = event.y - downY

                    val isVpHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL
                    // The delta along the pager's axis is halved, so a drag counts as following
                    // the pager only when clearly dominant: in a horizontal pager, dx 30 and dy 20
                    // give 15 against 20, which counts as across the axis.
                    val scaledDx = Math.abs(dx) * if (isVpHorizontal) .5f else 1f
                    val scaledDy = Math.abs(dy) * if (isVpHorizontal) 1f else .5f

                    if (scaledDx > touchSlop || scaledDy > touchSlop) {
                        if (isVpHorizontal == scaledDy > scaledDx) {
                            // gesture runs across the pager's orientation, let the parent decide
                            parent.requestDisallowInterceptTouchEvent(false)
                        } else {
                            // Along the pager's axis the child keeps the gesture while it can
                            // still scroll with the drag; once it reaches its end, the pager may
                            // take over and change page.
                            val orientedDelta = if (isVpHorizontal) dx else dy
                            val scrollInOtherOrientation =
                                canScrollInOrientation(orientation, orientedDelta)
                            parent.requestDisallowInterceptTouchEvent(
                                scrollInOtherOrientation
                            )
                        }
                    }
                }
            }
        }
        return super.onInterceptTouchEvent(event)
    }

    private val child: View?
        private get() = if (getChildCount() > 0) getChildAt(0) else null

    /**
     * Walks up the parent chain until it meets a ViewPager2 or a parent that is not a View, and
     * gives null in the second case; it is recomputed on every access.
     */
    private val parentViewPager: ViewPager2?
        private get() {
            var v: View? = getParent() as? View
            while (v != null && !(v is ViewPager2)) {
                val parent = v.getParent()
                v = if (parent is View) parent as View? else null
            }
            return v as? ViewPager2
        }

    fun canScrollInOrientation(@ViewPager2.Orientation orientation: Int, delta: Float): Boolean {
        // A drag with a positive delta asks whether the child can scroll toward its start, so
        // delta 12 gives direction -1. Orientations other than the two pager constants throw.
        val direction = -Math.signum(delta).toInt()
        return when (orientation) {
            ViewPager2.ORIENTATION_HORIZONTAL -> child?.canScrollHorizontally(
                direction
            ) ?: false
            ViewPager2.ORIENTATION_VERTICAL -> child?.canScrollVertically(direction)
                ?: false
            else -> throw IllegalArgumentException()
        }
    }

    interface HomeworkSelectListener {
        fun onHomeworkSelected(item: SimpleHomeworkItemBean)
    }
}

/*
 * Passes a click on the indicator list to the layout's listener as the SimpleHomeworkItemBean at
 * the clicked position. Nothing is reported when the listener is null, and the cast throws if the
 * adapter holds items of another type.
 */
package app.review.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.renberia.gysh.bean.SimpleHomeworkItemBean
import com.renberia.gysh.ui.review.indicator.ReviewIndicateLayout

class IndicatorItemClickListener(val layout: ReviewIndicateLayout) : OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        (adapter.data[position] as SimpleHomeworkItemBean)
            .also {
                layout.listener?.onHomeworkSelected(it)
            }
    }
}

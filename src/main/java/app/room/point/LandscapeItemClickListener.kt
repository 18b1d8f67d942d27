/*
 * Turns a tap on a row of the landscape point list into a call to the dialog's VideoPointListener
 * with that row's VideoPointBean. If the dialog has no listener set, the tap does nothing.
 */
package app.room.point

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.renberia.gysh.bean.VideoPointBean

class LandscapeItemClickListener(val dialog: LandscapePointDialog) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val bean = adapter.data[position] as VideoPointBean
        dialog.adapter?.onPointSelected(bean)
    }
}

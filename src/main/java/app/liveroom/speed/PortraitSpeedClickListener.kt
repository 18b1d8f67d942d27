/*
 * Passes the tapped speed option to the portrait dialog's speedCallback, if one is set, then
 * dismisses the dialog.
 */
package app.liveroom.speed

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

class PortraitSpeedClickListener(private val dialog: PortraitSpeedDialog): OnItemClickListener{
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.data[position] as LevelChangeBean
        // With a null callback the choice is dropped, but the dialog still closes.
        dialog.speedCallback?.onSpeedSelected(item)
        dialog.dismiss()
    }

}

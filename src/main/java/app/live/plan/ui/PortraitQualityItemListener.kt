/*
 * Reports the tapped quality only when it differs from dialog.current by equals, so choosing the
 * active quality again notifies no one. The sheet is dismissed in both cases.
 */
package app.live.plan.ui

import android.view.View
import app.player.model.VideoQuality

class PortraitQualityItemListener(private val dialog: PortraitQualityDialog) :
    com.chad.library.adapter.base.listener.OnItemClickListener {
    override fun onItemClick(adapter: com.chad.library.adapter.base.BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.data[position] as VideoQuality
        if (item != dialog.current) {
            dialog.listener?.onPlanSelected(item)
        }
        dialog.dismiss()
    }
}

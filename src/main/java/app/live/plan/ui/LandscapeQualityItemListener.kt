/*
 * Casts the tapped row to VideoQuality and reports it to the dialog's listener, even when it
 * equals the current one, then slides the dialog out.
 */
package app.live.plan.ui

import android.view.View
import app.player.model.VideoQuality

class LandscapeQualityItemListener(private val dialog: LandscapeQualityDialog) :
    com.chad.library.adapter.base.listener.OnItemClickListener {
    override fun onItemClick(adapter: com.chad.library.adapter.base.BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.data[position] as VideoQuality
        dialog.listener?.onPlanSelected(item)
        dialog.slideOutAndRemove()
    }
}

package app.live.plan.ui

import android.view.View
import app.player.model.VideoQuality

class LandscapeQualityItemListener(private val dialog: LandscapeQualityDialog) :
    t.b.a.a.a.m.b {
    /**
     * Reports every tap, including one on the current quality, then slides the panel out.
     */
    override fun a(adapter: t.b.a.a.a.b<*, *>, view: View, position: Int) {
        val item = adapter.c_3[position] as VideoQuality
        dialog.listener?.onPlanSelected(item)
        dialog.slideOutAndRemove()
    }
}

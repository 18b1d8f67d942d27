package app.live.plan.ui

import android.view.View
import app.player.model.VideoQuality

class PortraitQualityItemListener(private val dialog: PortraitQualityDialog) :
    t.b.a.a.a.m.b {
    override fun a(adapter: t.b.a.a.a.b<*, *>, view: View, position: Int) {
        val item = adapter.c_3[position] as VideoQuality
        // Only a change is reported, so tapping the current quality just dismisses. This is why
        // current is public.
        if (item != dialog.current) {
            dialog.listener?.onPlanSelected(item)
        }
        dialog.dismiss()
    }
}

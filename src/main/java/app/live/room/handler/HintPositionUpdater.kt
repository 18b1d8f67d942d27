/*
 * Runnable that moves the hint view onto the anchor's top-left by copying the anchor's left and
 * top into the hint's margins, or zero without an anchor.
 */
package app.live.room.handler

import android.widget.FrameLayout
import com.renberia.gysh.ui.liveroom.RoomHideHintManager

/**
 * 更新坐标
 */
internal class HintPositionUpdater(private val manager: RoomHideHintManager) : Runnable {

    override fun run() {
        val view = manager.hintView
        val lp = view.layoutParams as FrameLayout.LayoutParams
        lp.leftMargin = manager.anchorView?.left ?: 0
        lp.topMargin = manager.anchorView?.top ?: 0
        // Reassigning layoutParams requests a new layout so the changed margins are applied.
        view.layoutParams = lp
    }
}

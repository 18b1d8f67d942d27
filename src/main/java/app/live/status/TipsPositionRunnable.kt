/*
 * Copies vTipsHolder's left and top into the tips bar's margins so the bar sits where that view
 * was laid out.
 */
package app.live.status

import android.widget.FrameLayout

class TipsPositionRunnable(private val fragment: LiveLandscapeFragment) : Runnable {

    override fun run() = fragment.binding.tipsLayout.run {
        val layoutParams = this.layoutParams as FrameLayout.LayoutParams
        layoutParams.apply {
            leftMargin = fragment.binding.vTipsHolder.left
            topMargin = fragment.binding.vTipsHolder.top
        }
        // Assigning layoutParams back requests a layout so the new margins take effect.
        this.layoutParams = layoutParams
    }
}

/*
 * Runnable that caps the protocol scroll area at 220 dp in portrait or 150 dp in landscape and
 * never grows it. It must run after layout, because an unmeasured height of 0 would be kept.
 */
package app.protocol

import android.content.res.Configuration
import com.privenix.privacy.protocol.ProtocolDialog
import kotlin.math.min

class ProtocolHeightAdjuster(
    val dialog: ProtocolDialog,
    val configuration: Configuration
) : Runnable {

    // 按屏幕方向限制协议区域的最大高度
    override fun run() {
        val currentHeight = dialog.binding.svProtocolContainer.height
        val maxHeight = when (configuration.orientation) {
            // The 0.5 rounds to the nearest pixel. For example, density 3.0 gives 220 * 3 + 0.5 =
            // 660.5, which truncates to 660 px.
            Configuration.ORIENTATION_PORTRAIT -> (220 * dialog.activity.resources.displayMetrics.density + 0.5f).toInt()
            Configuration.ORIENTATION_LANDSCAPE -> (150 * dialog.activity.resources.displayMetrics.density + 0.5f).toInt()
            else -> return
        }
        
        dialog.binding.svProtocolContainer.layoutParams = dialog.binding.svProtocolContainer.layoutParams.apply {
            height = min(currentHeight, maxHeight)
        }
    }
}

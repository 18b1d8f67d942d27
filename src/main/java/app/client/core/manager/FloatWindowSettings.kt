/*
 * Computes the float window's opening point from the position saved in MMKV, or from a lower-right
 * default, clamped so the window stays on the screen.
 */
package app.client.core.manager

import android.content.res.Resources
import android.graphics.Point
import app.MmkvStore

/**
 * Where the float window opens: the place it was last closed at (saved by
 * LivePlayerService.closeFloatWindow), else the lower right corner, kept on screen.
 */
object FloatWindowSettings {

    @JvmStatic
    fun getFloatWindowPosition(width: Int, height: Int): Point {
        val metrics = Resources.getSystem().displayMetrics
        // For example, a 1080-pixel-wide screen and a 300-pixel-wide window give a maxX of 780; a
        // window wider than the screen gives 0, so coerceIn never gets a negative range.
        val maxX = (metrics.widthPixels - width).coerceAtLeast(0)
        val maxY = (metrics.heightPixels - height).coerceAtLeast(0)
        val mmkv = MmkvStore.getMmkv()
        val x = mmkv.getInt("key_location_x", maxX)
        val y = mmkv.getInt("key_location_y", maxY * 3 / 4)
        return Point(x.coerceIn(0, maxX), y.coerceIn(0, maxY))
    }
}

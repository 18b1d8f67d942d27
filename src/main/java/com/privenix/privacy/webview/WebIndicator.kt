/*
 * The caller adds the bar with createLayoutParams, colours it with setColor and feeds it
 * setProgress; the first report after a reset makes it visible, and 100 or more hides it.
 */
package com.privenix.privacy.webview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * Thin bar across the top of a web page showing its load progress.
 */
class WebIndicator(context: Context) : View(context) {

    // 0 = not started, 1 = loading, 2 = finished
    @JvmField
    var state = 0

    private var progress = 0
    private val paint = Paint()

    fun setColor(color: Int) {
        paint.color = color
    }

    /**
     * Three dp high, rounded: at density 2.75 that is 3 * 2.75 + 0.5 = 8.75, truncated to 8
     * pixels.
     */
    fun createLayoutParams() =
        FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (3 * resources.displayMetrics.density + 0.5f).toInt())

    fun show() {
        state = 1
        visibility = VISIBLE
    }

    fun hide() {
        state = 2
        visibility = GONE
    }

    fun reset() {
        progress = 0
        state = 0
        invalidate()
    }

    /**
     * A full bar hides the indicator.
     */
    fun setProgress(newProgress: Int) {
        if (state == 0) show()
        progress = newProgress
        // Once hidden the state stays 2, so later values below 100 only redraw; reset is what lets
        // the next report show the bar again.
        if (progress >= 100) hide() else invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Width is scaled by progress: on a 1080-pixel wide bar at 40, the rectangle reaches 432
        // pixels.
        canvas.drawRect(0f, 0f, width * progress / 100f, height.toFloat(), paint)
    }
}

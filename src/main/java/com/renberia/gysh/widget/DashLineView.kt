/*
 * Draws a thin dashed grey line along a path that DashPathProvider builds on first draw. Dashes
 * are 3 dp long with 2 dp gaps and a 1 dp stroke.
 */
package com.renberia.gysh.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import app.tabs.DashPathProvider
import app.util.ViewUtils

class DashLineView(context: Context, attrs: AttributeSet?) : View(context, attrs, 0) {
    private val dashPaint:Paint
    /**
     * The path is built once on first use and reused, so later size changes of the view do not
     * rebuild it.
     */
    private val dashLinePath:Lazy<Path> = lazy { DashPathProvider(this).invoke() as Path }
    init {
        dashPaint = Paint().apply {
            isAntiAlias = true
            color = Color.parseColor("#D7D7CD")
            style = Paint.Style.STROKE
            strokeWidth = ViewUtils.dp(this@DashLineView, 1f)
            pathEffect = DashPathEffect(floatArrayOf(ViewUtils.dp(this@DashLineView, 3f), ViewUtils.dp(this@DashLineView, 2f)), 0f)
        }
    }
    private val dashPath
        get() = dashLinePath.value

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas?.drawPath(dashPath, dashPaint)
    }
}

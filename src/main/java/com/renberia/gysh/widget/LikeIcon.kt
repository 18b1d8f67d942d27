/*
 * Holds one bitmap and the scale, alpha and position that an animation changes, and draws the
 * bitmap with them.
 */
package com.renberia.gysh.widget

import android.animation.AnimatorSet
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PointF
import androidx.annotation.Keep

@Keep
class LikeIcon(private val bitmap: Bitmap) {
    private val matrix = Matrix()
    private val bmpWidth = bitmap.width
    private val bmpHeight = bitmap.height
    private var paint = Paint(Paint.ANTI_ALIAS_FLAG)

    var anim: AnimatorSet? = null
    var scale = 1f
    var alpha = 1f
    val point = PointF()

    fun draw(canvas: Canvas) {
        matrix.reset()
        // Scales about the bitmap's centre, then moves its top-left to point; alpha 0.5 gives a
        // paint alpha of 127.
        matrix.postScale(scale, scale, bmpWidth / 2f, bmpHeight / 2f)
        matrix.postTranslate(point.x, point.y)
        paint.alpha = (alpha * 255).toInt()
        canvas.drawBitmap(bitmap, matrix, paint)
    }
}

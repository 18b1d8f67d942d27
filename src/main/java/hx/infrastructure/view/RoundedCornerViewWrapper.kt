package hx.infrastructure.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.os.Build
import android.widget.FrameLayout

class RoundedCornerViewWrapper protected constructor(context: Context) : FrameLayout(context) {

    /**
     * Below API 28 the children are drawn into a fresh offscreen layer so they are composited
     * together; from 28 on, the children are drawn between a save and restore of the canvas state.
     */
    public override fun dispatchDraw(canvas: Canvas) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            canvas.saveLayer(
                null,
                null
            )
            super.dispatchDraw(canvas)
        } else {
            canvas.save()
            super.dispatchDraw(canvas)
            canvas.restore()
        }
    }

    @SuppressLint("MissingSuperCall")
    override fun draw(canvas: Canvas) {
        // Same split as dispatchDraw: below API 28 the whole view is drawn inside a new layer,
        // otherwise it is drawn between a save and restore of the canvas state.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            canvas.saveLayer(null, null)
            super.draw(canvas)
        } else {
            canvas.save()
            super.draw(canvas)
            canvas.restore()
        }
    }

    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

    }
}

/*
 * Detects the soft keyboard by comparing the window's visible height with a stored full height on
 * each global layout, and reports show and hide transitions to the listener. LayoutHeightSetter is
 * posted in init with this layout; while fullHeight is 0 each check returns at once. The listener
 * is registered while attached and is removed and cleared on detach.
 */
package com.renberia.gysh.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import app.tabs.LayoutHeightSetter
import kotlin.math.absoluteValue

class KeyboardLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0),
    ViewTreeObserver.OnGlobalLayoutListener {
    @JvmField var fullHeight = 0
    private var keyboardShown = false

    /** Whether the soft keyboard is taken as shown; set by the layout on each size change. */
    var isKeyboardVisible: Boolean
        get() = keyboardShown
        set(value) { keyboardShown = value }
    var listener: KeyboardListener? = null

    /**
     * 为 true 时可见高度取 rect.bottom，否则取 rect.bottom - rect.top
     */
    var useVisibleFrameBottom = false

    init {
        this.post(LayoutHeightSetter(this))
    }

    override fun onGlobalLayout() {
        if (fullHeight == 0) {
            return
        }

        val rect = Rect()
        getWindowVisibleDisplayFrame(rect)

        // Example: fullHeight 2000 and a visible frame from top 80 to bottom 1200 give 1120 in the
        // default mode, so heightDiff is 880 and counts as shown.
        val visibleHeight = if (this.useVisibleFrameBottom) rect.bottom else rect.bottom - rect.top
        val heightDiff = this.fullHeight - visibleHeight
        val heightPixels = this.resources.displayMetrics.heightPixels
        val widthPixels: Int = this.resources.displayMetrics.widthPixels
        val diff = (heightPixels - widthPixels).absoluteValue
        // 高度差不小于350视为键盘弹出
        if (!this.keyboardShown && heightDiff >= 350 && heightDiff != diff) {
            this.keyboardShown = true
            listener?.onKeyboardShown(heightDiff)
        } else if (this.keyboardShown && heightDiff < 350 && heightDiff != diff) {
            this.keyboardShown = false
            listener?.onKeyboardHidden()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        this.viewTreeObserver.addOnGlobalLayoutListener(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        this.viewTreeObserver.removeOnGlobalLayoutListener(this)
        this.listener = null
    }


    interface KeyboardListener {
        fun onKeyboardShown(heightDiff: Int)

        fun onKeyboardHidden()
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}

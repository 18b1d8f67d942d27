/*
 * Draws a text followed by an icon. onMeasure builds a StaticLayout for the text and picks the
 * height from where the icon will go. onDraw paints the layout, then draws the icon either beside
 * the last line or under the text. setTextAndIcon stores both inputs and requests layout, so the
 * next measure pass rebuilds textLayout and contentWidth before drawing reads them.
 */
package com.renberia.gysh.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import androidx.annotation.DrawableRes
import app.util.color
import app.util.dp
import com.renberia.gysh.R
import kotlin.math.min

/**
 * 配文+图
 * 当剩余空间足够时，图放在文字之后，否则放到下一行
 * 用StaticLayout来处理文字换行
 */
class RoomChatView(context: Context, attr: AttributeSet?) : View(context, attr) {
    private var text: String? = null
    private var icon: Bitmap? = null
    /**
     * Built in onMeasure and read by onDraw and isIconBesideText; it stays null until a measure
     * pass has both a text and an icon.
     */
    private var textLayout: StaticLayout? = null
    private var contentWidth = 0
    private val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    private val iconPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val lineSpacing = dp(getContext(), 5f)
    private val iconGap = dp(5f)
    private val iconVerticalGap = dp(0f)

    init {
        textPaint.color = color(getContext(), R.color.white70)
        textPaint.textSize = dp(getContext(), 14f)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.run {
            // Layout and icon coordinates below are relative to the padded content area.
            translate(paddingLeft.toFloat(), paddingTop.toFloat())

            // The text is drawn even when the icon is missing; only the icon drawing returns
            // early.
            textLayout?.draw(canvas)

            val icon = icon ?: return
            val textLayout = textLayout ?: return
            if (textLayout.lineCount == 0) return
            val lastLineTextTop = textLayout.getLineTop(textLayout.lineCount - 1)
            val lastLineTextBottom = textLayout.getLineBottom(textLayout.lineCount - 1)
            val lastLineTextHeight =
                textLayout.getLineBottom(textLayout.lineCount - 1) - textLayout.getLineTop(
                    textLayout.lineCount - 1
                )
            val lastLineTextWidth = textLayout.getLineRight(textLayout.lineCount - 1)
            // A true result means the icon does not fit after the last line, so it is drawn at x =
            // 0 directly under the text.
            if (isIconBesideText(contentWidth)) {
                drawBitmap(
                    icon, 0f, lastLineTextBottom + iconVerticalGap, iconPaint
                )
            } else {
                // Centers the icon on the last line. With line top 40, line height 20 and icon
                // height 30, the icon top is 40 - (30 - 20) / 2 = 35.
                drawBitmap(
                    icon,
                    lastLineTextWidth + dp(5f),
                    lastLineTextTop - (icon.height - lastLineTextHeight) / 2f, iconPaint
                )
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Without both an icon and a text, the view measures 0 by 0 and any earlier textLayout is
        // left unchanged.
        val icon = icon ?: run { setMeasuredDimension(0, 0); return }
        val text = text ?: run { setMeasuredDimension(0, 0); return }
        // Only the size part of the spec is used; its mode is not checked.
        val maxWidth = MeasureSpec.getSize(widthMeasureSpec)
        val textWidth = textPaint.measureText(text).toInt()

        contentWidth = maxWidth - paddingLeft - paddingRight
        // 足够时放在一行
        val width = (paddingLeft + textWidth + paddingRight + iconGap + icon.width).toInt()
        val measureWidth = min(width, maxWidth)
        // A short text gets a layout wide enough to stay on one line, while a long text wraps at
        // the content width.
        val layoutWidth = min(width, contentWidth)
        val layout = StaticLayout(
            text, textPaint, layoutWidth, Layout.Alignment.ALIGN_NORMAL, 1f, lineSpacing, false
        )
        textLayout = layout
        // measure height
        var textHeight = 0
        // This must come after textLayout is assigned, because the check reads its last line. When
        // the icon goes under the text, its height and the vertical gap are added.
        if (isIconBesideText(contentWidth)) {
            textHeight = layout.height + icon.height + iconVerticalGap.toInt()
        } else {
            textHeight = layout.height
        }
        val measuredHeight = textHeight + paddingTop + paddingBottom

        setMeasuredDimension(measureWidth, measuredHeight)
    }

    /**
     * icon在文字最后一行之后放不下时为true，此时icon放到下一行
     */
    private fun isIconBesideText(maxWidth: Int): Boolean {
        val icon = icon ?: return false
        val layout = textLayout ?: return false
        if (layout.lineCount == 0) return false
        // Example in pixels: content width 300, last line ending at 250, gap 10 and icon width 48
        // give 300 - 250 - 10 = 40, which is less than 48, so the result is true.
        return maxWidth - layout.getLineRight(layout.lineCount - 1) - iconGap < icon.width
    }

    fun setTextAndIcon(text: String, @DrawableRes id: Int) {
        this.text = text
        // A new bitmap is decoded on every call. requestLayout makes the next measure rebuild the
        // text layout and the icon placement.
        icon = BitmapFactory.decodeResource(resources, id)
        requestLayout()
    }
}

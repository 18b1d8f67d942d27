/*
 * Custom toolbar view that inflates its layout into itself and exposes the generated binding, then
 * configures itself from XML attributes in the second init block, which must run after binding is
 * assigned. By default the left icon is a back arrow that finishes the hosting Activity when that
 * Activity is the context. The right side shows either an icon or a text, never both, and the
 * setters swap which one is visible. onMeasure caps the height at the title_height dimension.
 */
package com.renberia.gysh

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.renberia.gysh.databinding.ViewMainToolbarBinding
import app.util.ViewUtils
import kotlin.math.min

class MainToolbar(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0){

    val binding: ViewMainToolbarBinding

    init {
        // Inflating with this as root attaches the layout's children directly to this FrameLayout,
        // which the bind call on the next line relies on.
        LayoutInflater.from(context).inflate(R.layout.view_main_toolbar, this)
        binding = ViewMainToolbarBinding.bind(this)
    }

    private var title = ""
    private var titleColor = ViewUtils.getColor(this, R.color.color_333)
    private var backgroundColor = Color.WHITE
    private var rightText = ""
    private var leftIconDrawable: Drawable? = null
    private var rightIconDrawable: Drawable? = null
    var hideLeftIcon = false
    private var hideRightIcon = false

    init {
        context.obtainStyledAttributes(attrs, R.styleable.MainToolbar).apply {
            title = getString(R.styleable.MainToolbar_toolbar_title) ?: ""
            titleColor = getColor(R.styleable.MainToolbar_toolbar_titleColor, ViewUtils.getColor(this@MainToolbar, R.color.color_333))
            backgroundColor = getColor(R.styleable.MainToolbar_toolbar_backgroundColor, Color.WHITE)
            leftIconDrawable = getDrawable(R.styleable.MainToolbar_toolbar_leftIconDrawable)
            rightIconDrawable = getDrawable(R.styleable.MainToolbar_toolbar_rightIconDrawable)
            rightText = getString(R.styleable.MainToolbar_toolbar_rightText) ?: ""
            hideLeftIcon = getBoolean(R.styleable.MainToolbar_toolbar_hideLeftIcon, false)
            hideRightIcon = getBoolean(R.styleable.MainToolbar_toolbar_hideRightIcon, false)
            recycle()
        }

        // Placeholder background that the setBackgroundColor call below replaces with the XML
        // value or white.
        setBackgroundResource(R.color.white)
        // Default back icon; a toolbar_leftIconDrawable attribute overrides it further down.
        setLeftIcon(R.drawable.ic_go_back)
        // The safe cast means nothing happens when the context is not an Activity, for example a
        // wrapped context.
        setLeftClick {
            (context as? Activity)?.finish()
        }

        setTitleColor(titleColor)
        setTitle(title)
        setBackgroundColor(backgroundColor)

        leftIconDrawable?.let {
            binding.ivTbLeftIcon.setImageDrawable(it)
        }

        // An icon attribute takes priority over a text attribute; the text is only shown when no
        // icon drawable was given and the text is not empty.
        rightIconDrawable?.let {
            binding.ivTbRightIcon.setImageDrawable(it)
            binding.ivTbRightIcon.visibility = VISIBLE
            binding.tvTbRightText.visibility = INVISIBLE
        } ?: kotlin.run {
            if (rightText.isNotEmpty()) {
                binding.tvTbRightText.text = rightText
                binding.ivTbRightIcon.visibility = INVISIBLE
                binding.tvTbRightText.visibility = VISIBLE
            }
        }

        // INVISIBLE rather than GONE keeps the icon's space, so the title does not shift.
        if (hideLeftIcon) {
            hideLeftIcon = true
            binding.ivTbLeftIcon.visibility = INVISIBLE
        }

        if (hideRightIcon) {
            hideRightIcon = true
            binding.ivTbRightIcon.visibility = INVISIBLE
            binding.tvTbRightText.visibility = INVISIBLE
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The toolbar never grows beyond its default height
        val defaultHeight = resources.getDimensionPixelOffset(R.dimen.title_height)
        val height = when (MeasureSpec.getMode(heightMeasureSpec)) {
            MeasureSpec.EXACTLY -> {
                // With a default of 150px, an exact 200px spec gives 150px and an exact 100px spec
                // gives 100px; AT_MOST and UNSPECIFIED always give 150px.
                min(defaultHeight, MeasureSpec.getSize(heightMeasureSpec))
            }
            else -> {
                defaultHeight
            }
        }
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height)
    }

    fun setLeftClick(block: (View) -> Unit) {
        binding.ivTbLeftIcon.setOnClickListener(block)
    }

    fun setLeftIcon(@DrawableRes iconRes: Int) {
        val drawable = ViewUtils.getDrawable(this@MainToolbar, iconRes)
        binding.ivTbLeftIcon.setImageDrawable(drawable)
    }

    /**
     * Only the side that is visible right now gets the listener, so call this after setRightIcon
     * or setRightText; switching sides afterwards leaves the newly shown view without a click
     * handler.
     */
    fun setRightClick(block: (View) -> Unit) {
        if (binding.ivTbRightIcon.visibility == VISIBLE) {
            binding.ivTbRightIcon.setOnClickListener(block)
        }
        if (binding.tvTbRightText.visibility == VISIBLE) {
            binding.tvTbRightText.setOnClickListener(block)
        }
    }

    fun setRightIcon(@DrawableRes iconRes: Int) {
        val drawable = ViewUtils.getDrawable(this@MainToolbar, iconRes)
        binding.ivTbRightIcon.setImageDrawable(drawable)
        binding.ivTbRightIcon.visibility = VISIBLE
        binding.tvTbRightText.visibility = INVISIBLE
    }

    fun setRightText(text: String) {
        rightText = text
        binding.tvTbRightText.text = text
        binding.tvTbRightText.visibility = VISIBLE
        binding.ivTbRightIcon.visibility = INVISIBLE
    }

    fun setTitle(text: String) {
        title = text
        binding.tvTbText.text = text
    }

    fun setTitleColor(@ColorInt textColor: Int) {
        titleColor = textColor
        binding.tvTbText.setTextColor(textColor)
    }

}

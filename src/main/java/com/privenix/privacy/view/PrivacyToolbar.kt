/*
 * Inflates a toolbar layout into itself, binds the title, left icon and icon area views, and seeds
 * the title and icon from XML attributes. Assigning the title or icon property pushes the value
 * straight into those views.
 */
package com.privenix.privacy.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.privenix.privacy.R

class PrivacyToolbar(
    context: Context,
    attrs: AttributeSet?
) : Toolbar(
    context, attrs, 0
) {
    lateinit var mTvTitle: TextView
    lateinit var mIvLeftIcon: ImageView
    lateinit var mLeftIconArea: RelativeLayout

    /**
     * The setter writes to the view first, so assigning before init binds mTvTitle throws.
     */
    var mTitle = ""
        set(value) {
            mTvTitle.text = value
            field = value
        }
        get() = field

    var mLeftIcon: Drawable? = null
        set(value) {
            mIvLeftIcon.setImageDrawable(value)
            field = value
        }

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.privacy_layout_toolbar, this, true)
        mTvTitle = view.findViewById<TextView>(R.id.tv_toolbar_title)!!
        mIvLeftIcon = view.findViewById<ImageView>(R.id.iv_left_icon)!!
        mLeftIconArea = view.findViewById<RelativeLayout>(R.id.rl_left_icon)!!

        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.PrivacyToolbar)
        mTitle = typeArray.getString(R.styleable.PrivacyToolbar_title) ?: ""
        // Set only when the attribute exists; otherwise the layout's own drawable stays.
        typeArray.getDrawable(R.styleable.PrivacyToolbar_leftIcon)?.let { mLeftIcon = it }
        typeArray.recycle()

        // Repeats what the setters already applied on the lines above.
        mTvTitle.text = mTitle
        mLeftIcon?.let { mIvLeftIcon.setImageDrawable(mLeftIcon) }
    }

    /**
     * Listens on the whole icon area; a later call replaces the earlier listener.
     */
    fun setOnBackListener(block: () -> Unit) {
        val onClickListener = LeftIconClickListener(block)
        mLeftIconArea.setOnClickListener(onClickListener)
    }
}

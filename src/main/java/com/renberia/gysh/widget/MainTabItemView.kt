/*
 * A tab button built from an inflated layout holding an animation/icon view, a title and a badge.
 * The constructor reads XML attributes into the public fields, applies the title text and size,
 * and calls setSelect with the configured start state. Later selection changes also go through
 * setSelect, which switches the icon or animation and the title color using those fields.
 * setBadgeNum shows or hides the badge count on its own.
 */
package com.renberia.gysh.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import app.util.color
import app.util.dp
import app.util.textSize
import com.airbnb.lottie.LottieAnimationView
import com.renberia.gysh.R

class MainTabItemView(context: Context, attributeSet: AttributeSet?) :
    RelativeLayout(context, attributeSet) {
    private val animationView: LottieAnimationView
    private val titleView: AppCompatTextView
    private val badgeView: AppCompatTextView

    var title = ""
    var textSize = 0
    var normalTextColor = 0
    var selectedTextColor = 0
    var normalIcon: Drawable? = null
    var selectedIcon: Drawable? = null
    var animationFile: String? = null
    var imageFolder: String? = null
    /**
     * The setter only stores the value and does not redraw. setSelect does not update it either,
     * so it keeps the XML start state unless code assigns it.
     */
    var selectState = false
        set(value) {
            field = value
        }

    init {
        val rootView = LayoutInflater.from(context)
            .inflate(R.layout.layout_tablayout_item, this, true)

        // The !! fails during construction with a NullPointerException if the inflated layout
        // lacks one of these ids.
        animationView = rootView.findViewById<LottieAnimationView>(R.id.anim_iv_tab_item)!!
        titleView = rootView.findViewById<AppCompatTextView>(R.id.tv_tab_item)!!
        badgeView = rootView.findViewById<AppCompatTextView>(R.id.tv_tab_item_badge)!!
        // 从xml属性设置TextView属性（文本、大小、颜色）
        context.obtainStyledAttributes(
            attributeSet,
            R.styleable.MainTabItemView
        ).apply {
            title = getString(R.styleable.MainTabItemView_miv_title) ?: ""
            // Defaults: 12dp converted to pixels for the size, black for the normal color and
            // colorPrimary for the selected color. The icons, the animation file and the image
            // folder stay null when their attributes are absent.
            textSize = getDimensionPixelSize(R.styleable.MainTabItemView_miv_title_size, dp(12).toInt())
            normalTextColor = getColor(R.styleable.MainTabItemView_miv_title_normal_color, color(R.color.black))
            selectedTextColor = getColor(R.styleable.MainTabItemView_miv_title_selected_color, color(R.color.colorPrimary))
            normalIcon = getDrawable(R.styleable.MainTabItemView_miv_title_normal_icon)
            selectedIcon = getDrawable(R.styleable.MainTabItemView_miv_title_selected_icon)
            animationFile = getString(R.styleable.MainTabItemView_miv_title_animation_file)
            imageFolder = getString(R.styleable.MainTabItemView_miv_title_image_folder)
            selectState = getBoolean(R.styleable.MainTabItemView_miv_title_start_select, false)
            // recycle comes after the last get call, because a TypedArray must not be read once it
            // is recycled.
            recycle()
        }

        titleView.text = title
        titleView.textSize = titleView.textSize(textSize)
        // This runs after every attribute is read, because setSelect reads imageFolder,
        // animationFile, both icons and both colors.
        setSelect(selectState)
    }

    fun setBadgeNum(num: Int) {
        if (num > 0) {
            badgeView.visibility = View.VISIBLE
            // Counts above 99 are capped in the text: 100 shows "99+" and 5 shows "5". Zero or a
            // negative count hides the badge.
            badgeView.text = if (num > 99) "99+" else num.toString()
        } else {
            badgeView.visibility = View.GONE
        }
    }

    fun setSelect(select: Boolean) {
        // The assets folder is set on every call, before any animation is loaded, so an
        // animation's images are looked up in that folder.
        if (!imageFolder.isNullOrEmpty()) {
            animationView.setImageAssetsFolder(imageFolder)
        }
        val color: Int
        if (select) {
            // When selected, a non-empty animation file takes priority over selectedIcon. The
            // unselected branch always shows normalIcon.
            if (!animationFile.isNullOrEmpty()) {
                animationView.setAnimation(animationFile)
                animationView.playAnimation()
            } else {
                animationView.setImageDrawable(selectedIcon)
            }
            color = selectedTextColor
        } else {
            animationView.setImageDrawable(normalIcon)
            color = normalTextColor
        }
        titleView.setTextColor(color)
    }

}

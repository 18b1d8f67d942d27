/*
 * Placeholder for empty or failed lists, with an icon, a tip and a reload button. Icon and tip
 * come from the EmptyLayout styleable attributes or from the setters; updateLayout reads these
 * fields, so setter changes show only on its next call. setClickReload runs the given action and
 * then hides the layout.
 */
package com.renberia.gysh.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.LinearLayout
import app.util.ViewUtils
import com.renberia.gysh.R
import com.renberia.gysh.databinding.ViewCommonEmptyBinding

class EmptyLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0) {
    private val binding: ViewCommonEmptyBinding

    private var emptyIconDrawable: Drawable? = null
    private var emptyTip = ""
    private var reloadBtnText: String = "刷新"

    /**
     * isInit leaves visibility unchanged for the call made from init; other calls make the layout
     * visible.
     */
    fun updateLayout(isNetWorkError: Boolean = false, needReload: Boolean = true, isInit: Boolean = false) {
        if (!isInit) {
            visibility = VISIBLE
        }
        if (isNetWorkError) {
            //网络异常
            binding.icon.setImageResource(R.drawable.icon_network_error)
            binding.tvEmpty.text = ViewUtils.getString(this, R.string.common_network_error)
        } else {
            // Falls back to the default icon and text when none were set; an empty tip counts as
            // unset.
            binding.icon.setImageDrawable(emptyIconDrawable ?: ViewUtils.getDrawable(this, R.drawable.icon_list_empty))
            binding.tvEmpty.text =  if (emptyTip.isNotEmpty()) emptyTip else ViewUtils.getString(this, R.string.common_empty)
        }

        // On network error the button shows even when needReload is false; it hides only for a
        // plain empty state with needReload false.
        if (!isNetWorkError && !needReload) {
            binding.btnEmptyReload.visibility = GONE
        } else {
            binding.btnEmptyReload.visibility = VISIBLE
        }
        binding.btnEmptyReload.text = reloadBtnText
    }

    init {
        gravity = Gravity.CENTER
        orientation = VERTICAL
        setBackgroundColor(ViewUtils.getColor(this, R.color.screen_bg_color))
        LayoutInflater.from(context).inflate(R.layout.view_common_empty, this)
        binding = ViewCommonEmptyBinding.bind(this)
        // Attributes are read before updateLayout so the first render uses them; the TypedArray is
        // recycled after.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.EmptyLayout)
        ta.apply {
            emptyIconDrawable = getDrawable(R.styleable.EmptyLayout_empty_icon)
            emptyTip = getString(R.styleable.EmptyLayout_empty_tip).orEmpty()
        }.recycle()

        updateLayout(isInit = true)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Consuming ACTION_DOWN keeps touches from reaching views beneath the placeholder.
        return if (event?.action == MotionEvent.ACTION_DOWN) true else super.onTouchEvent(event)
    }

    fun setClickReload(action:() -> Unit) {
        binding.btnEmptyReload.setOnClickListener {
            action()
            visibility = GONE
        }
    }

    fun setEmptyIconDrawable(drawable: Drawable) {
        this.emptyIconDrawable = drawable
    }

    fun setEmptyTipText(text:String) {
        this.emptyTip = text
    }

    fun setReloadBtnText(btnText:String) {
        this.reloadBtnText = btnText
    }
}

/*
 * Shows a description text with a fold button that appears only when the text runs past its line
 * limit. setContent sets the text and, after the next layout pass, reads the line count and
 * ellipsis state to choose the button's visibility. showCollapsed sets the shared collapsed flag
 * and gives the button its label and icon. binding and collapsed are JvmFields, so
 * ExpandClickListener and other outside code can read and change them.
 */
package com.renberia.gysh.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.tabs.ExpandClickListener
import app.util.ViewUtils
import com.renberia.gysh.R
import com.renberia.gysh.databinding.ViewAnchorLayoutBinding

class AnchorDescLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0) {
    @JvmField val binding: ViewAnchorLayoutBinding
    @JvmField var collapsed: Boolean

    init {
        LayoutInflater.from(context).inflate(R.layout.view_anchor_layout, this)
        binding = ViewAnchorLayoutBinding.bind(this)
        collapsed = true
        orientation = VERTICAL
        binding.btnTextFold.setOnClickListener(ExpandClickListener(this))
    }

    fun showCollapsed() {
        collapsed = true
        binding.btnTextFold.text = "查看全部"
        val arr = ViewUtils.getDrawable(this, R.drawable.icon_collapsed)
        arr.setBounds(0, 0, arr.minimumWidth, arr.minimumHeight)
        binding.btnTextFold.setCompoundDrawables(null, null, arr, null)
        binding.btnTextFold.compoundDrawablePadding = ViewUtils.dp(this, 4f).toInt()
    }

    fun setContent(content: String) {
        binding.tvDescContent.text = content
        // The text layout exists only after a layout pass, so the check is posted; if layout is
        // still null then, the button's visibility is left unchanged.
        binding.tvDescContent.post {
            binding.tvDescContent.layout?.let {
                val lines = it.lineCount
                val maxLines = binding.tvDescContent.maxLines
                if (lines > maxLines) {
                    //超过最大行数
                    binding.btnTextFold.visibility = VISIBLE
                    showCollapsed()
                } else {
                    //带省略号
                    if (it.getEllipsisCount(lines - 1) > 0) {
                        binding.btnTextFold.visibility = VISIBLE
                        showCollapsed()
                    } else {
                        binding.btnTextFold.visibility = GONE
                    }
                }

            }

        }

    }
}

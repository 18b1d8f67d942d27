/*
 * Shows a lesson cover image with text labels placed over it at coordinates from the bean. setData
 * removes earlier label views, loads the cover with Glide and posts one LabelPlacer per in-range
 * label, to run after the cover view is laid out. onSizeChanged keeps the cover's height at two
 * thirds of the view width.
 */
package com.renberia.gysh.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.tabs.LabelPlacer
import app.util.ViewUtils
import com.bumptech.glide.Glide
import com.renberia.gysh.R
import com.renberia.gysh.bean.LabelBean
import com.renberia.gysh.bean.LessonGuideBean
import com.renberia.gysh.databinding.LayoutLabelBinding

class LabelLayout(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {
    @JvmField
    val cornerRadius: Float
    @JvmField
    val binding: LayoutLabelBinding
    var onLabelClickListener: LabelClickListener? = null
    @JvmField
    val labelViews = mutableListOf<View>()

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_label, this)
        binding = LayoutLabelBinding.bind(this)
        cornerRadius = ViewUtils.dp(this, 5f)
    }


    fun setData(bean: LessonGuideBean) {
        // Cleared so a reused layout drops the previous page's listener until the caller sets a
        // new one.
        onLabelClickListener = null
        labelViews.forEach {
            removeView(it)
        }

        val url = bean.url.orEmpty()
        Glide.with(this).load(url).placeholder(R.drawable.bg_course_cover_error)
            .error(R.drawable.bg_course_cover_error).into(binding.ivLabelCover)

        val labelList = bean.labelList.orEmpty()
        labelList.forEach {
            // A missing loc or coordinate becomes -1, which the range check below rejects.
            val x = it.loc?.getOrNull(0) ?: -1
            val y = it.loc?.getOrNull(1) ?: -1
            val labelName = it.labelName.orEmpty()
            // 坐标需落在 710 x 474 的范围内
            if (x > 0 && x < 710f && y > 0 && y < 474f) {
                binding.ivLabelCover.post(
                    LabelPlacer(
                        this,
                        x,
                        y,
                        labelName,
                        it
                    )
                )
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        binding.ivLabelCover.apply {
            val params = layoutParams as LayoutParams
            // Example: width 710 gives a 473 px tall cover, a 3:2 ratio.
            params.height = (w / 1.5f).toInt()
            layoutParams = params
        }
    }

    interface LabelClickListener {
        fun onLabelClick(label: LabelBean)
    }


}

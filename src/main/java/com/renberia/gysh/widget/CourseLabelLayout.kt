/*
 * Shows pages of lesson labels in a ViewPager2 with a page counter and a one-time swipe hint.
 * setupViewPager attaches the adapter and page callback, and setNewData fills the adapter; each
 * page is a LabelLayout bound to one LessonGuideBean. Whether the hint was seen is kept in MMKV
 * under key_course_label_guide, so after the user drags a page once it stays hidden in later
 * sessions.
 */
package com.renberia.gysh.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import app.MmkvStore
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renberia.gysh.R
import com.renberia.gysh.bean.LessonGuideBean
import com.renberia.gysh.databinding.LayoutCourseLabelBinding

class CourseLabelLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {
    private val binding: LayoutCourseLabelBinding
    private val adapter: LabelPagerAdapter

    /**
     * Read only when setNewData runs, so it must be set before that call for the pages to get it.
     */
    var onLabelClickListener: LabelLayout.LabelClickListener? = null

    companion object {
        const val INITIAL_PAGE = 0
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_course_label, this)
        binding = LayoutCourseLabelBinding.bind(this)
        adapter = LabelPagerAdapter()
    }
    fun setupViewPager() {
        //标签滑动指引
        if (MmkvStore.getMmkv().getBoolean("key_course_label_guide", false).not()) {
            binding.tabContainer.visibility = VISIBLE
        }
        binding.pager.adapter = adapter
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                // The first drag hides the hint and stores the flag, so later drags skip this
                // branch.
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    if (MmkvStore.getMmkv().getBoolean("key_course_label_guide", false)
                            .not()
                    ) {
                        binding.tabContainer.visibility = GONE
                        MmkvStore.getMmkv()
                            .encode("key_course_label_guide", true)
                    }
                }
            }

            override fun onPageSelected(position: Int) {
                // A 1-based counter, e.g. position 0 of 5 items reads 1/5.
                binding.titleText.text = "${position + 1}/${adapter.itemCount}"
            }
        })
    }

    fun setNewData(items: List<LessonGuideBean>) {
        adapter.setList(items)
        adapter.labelClickListener = onLabelClickListener
    }

    class LabelPagerAdapter : BaseQuickAdapter<LessonGuideBean, BaseViewHolder>(R.layout.item_label) {
        var labelClickListener: LabelLayout.LabelClickListener? = null

        /**
         * Hands labelClickListener on to each page's LabelLayout as it is bound.
         */
        override fun convert(holder: BaseViewHolder, item: LessonGuideBean) {
            val labelLayout = holder.getView<LabelLayout>(R.id.labelLayout)
            labelLayout.setData(item)
            labelLayout.onLabelClickListener = labelClickListener
        }
    }
}

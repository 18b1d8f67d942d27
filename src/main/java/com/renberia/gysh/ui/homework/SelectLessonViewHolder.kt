/*
 * Binds one lesson row: it loads the cover with the lesson-cover drawable as placeholder and error
 * fallback, and fills in the title, teacher name and live time. A status button's text, background
 * and text color show whether the lesson's haveSubmit flag is set.
 */
package com.renberia.gysh.ui.homework

import android.view.View
import app.core.AppUtils
import app.util.ViewUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renberia.gysh.R
import com.renberia.gysh.bean.SelectLessonItem
import com.renberia.gysh.databinding.RvItemSubmitLessonBinding

class SelectLessonViewHolder(itemView: View) : BaseViewHolder(itemView) {
    fun setView(item: SelectLessonItem) {
        // The binding is built again from itemView on each call and is not cached.
        val binding = RvItemSubmitLessonBinding.bind(this.itemView)
        AppUtils.getViewRequestManager(binding.image)
                .load(item.lessonCover)
                .placeholder(R.drawable.bg_corner_lesson_cover)
                .error(R.drawable.bg_corner_lesson_cover)
                .into(binding.image)
        binding.tvLessonTitle.text = item.title
        binding.tvTeacherName.text = item.teacherName
        binding.tvLiveTime.text = item.liveTimeStr
        // Both branches set the text, background and text color, so a recycled row that last
        // showed the submitted state is fully reset when it is bound to a lesson that is not
        // submitted.
        if(item.haveSubmit){
            binding.button.text = ViewUtils.getString(binding.button, R.string.text_already_submit)
            binding.button.setBackgroundResource(R.drawable.bg_btn_submitted)
            binding.button.setTextColor(ViewUtils.getColor(binding.button, R.color.primary_c40))
        }else {
            binding.button.text = ViewUtils.getString(binding.button, R.string.text_to_submit)
            binding.button.setBackgroundResource(R.drawable.bg_btn_pending)
            binding.button.setTextColor(ViewUtils.getColor(binding.button, R.color.primary_c80))
        }
    }
}

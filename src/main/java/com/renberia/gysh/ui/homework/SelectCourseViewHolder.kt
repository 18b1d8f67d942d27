/*
 * Binds one course row: it loads the cover into the image view, using the same course-cover
 * drawable as placeholder and error fallback, and writes the title and subject name.
 */
package com.renberia.gysh.ui.homework

import android.view.View
import app.core.AppUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renberia.gysh.R
import com.renberia.gysh.bean.SelectCourseItem
import com.renberia.gysh.databinding.RvItemSubmitCourseBinding

class SelectCourseViewHolder(itemView: View) : BaseViewHolder(itemView) {
    fun setView(item: SelectCourseItem){
        // The binding is built again from itemView on each call and is not cached on the holder.
        val binding = RvItemSubmitCourseBinding.bind(this.itemView)
        AppUtils.getViewRequestManager(binding.image)
                .load(item.cover)
                .placeholder(R.drawable.bg_corner_course_cover)
                .error(R.drawable.bg_corner_course_cover)
                .into(binding.image)
        binding.tvCourseTitle.text = item.title
        binding.tvCourseSubject.text = item.subjectName
    }
}

/*
 * Binds one excellent-work card. It sizes the photo to its own aspect ratio, loads the photo and
 * the avatar, and fills in the texts. It then formats the like count and picks the like icon and
 * color from the item's liked flag.
 */
package com.renberia.gysh.ui.home

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.util.color as colorOf
import app.core.AppUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renberia.gysh.R
import com.renberia.gysh.bean.ExcellentWorkBean
import com.renberia.gysh.databinding.RvItemHomeExcellentWorkBinding
import java.math.BigDecimal

class ExcellentWorkViewHolder(view: View) : BaseViewHolder(view) {
    val binding = RvItemHomeExcellentWorkBinding.bind(view)


    private fun updateLikeState(item: ExcellentWorkBean) {
        // A count of zero or below hides the label.
        binding.tvLikeCount.visibility = if (item.likeNum > 0) View.VISIBLE else View.GONE
        // Counts above 9999 are shown in units of 10000 with one decimal, rounded half up. For
        // example, 12345 becomes "1.2万", 20000 becomes "2.0" and then "2万", and 99950 rounds to
        // "10.0" and then "10万".
        binding.tvLikeCount.text = if (item.likeNum > 9999) {
            item.likeNum.toBigDecimal().divide(10000.toBigDecimal(), 1, BigDecimal.ROUND_HALF_UP)
                .toString().let {
                    if (it.endsWith(".0")) {
                        return@let it.replace(".0", "")
                    } else it
                } + '万'
        } else {
            item.likeNum.toString()
        }
        // Liked items use the primary color and the selected icon. Others use the third color and
        // the plain icon.
        if (item.isLiked) {
            binding.tvLikeCount.setTextColor(binding.tvLikeCount.colorOf(R.color.primary))
            binding.badgeImage.setImageResource(R.drawable.ic_homework_like_selected_mini)
        } else {
            binding.tvLikeCount.setTextColor(binding.tvLikeCount.colorOf(R.color.third))
            binding.badgeImage.setImageResource(R.drawable.ic_homework_like_mini)
        }
    }

    fun setView(item: ExcellentWorkBean) {
        binding.ivWorkContent.layoutParams = (binding.ivWorkContent.layoutParams as ConstraintLayout.LayoutParams).apply {
            // The ratio is written as "width:height". If either dimension is missing or zero, the
            // image falls back to a square.
            dimensionRatio = if (item.photoWidth > 0 && item.photoHeight > 0) {
                "${item.photoWidth}:${item.photoHeight}"
            } else {
                "1:1"
            }
        }
        // The same drawable is used while loading and when the load fails.
        AppUtils.getViewRequestManager(binding.ivWorkContent).load(item.photoUrl).placeholder(2131165494).error(2131165494).into(binding.ivWorkContent)
        binding.tvStudyDays.text = binding.tvStudyDays.resources.getString(
            R.string.home_excellent_work_author_txt_content,
            item.days
        )
        binding.tvTitle.text = item.livePlanName
        AppUtils.getViewRequestManager(binding.coverImage).load(item.avatarUrl).placeholder(2131165494).error(2131165494).into(binding.coverImage)
        binding.tvAnchor.text = item.studentName
        updateLikeState(item)
    }
}

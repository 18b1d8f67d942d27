/*
 * Binds one homework entry in a list: a cover image sized to its own aspect ratio, title, time,
 * like count and like icon, and a review-state badge. setView does the full bind. updateLikeState
 * redraws only the like views, and updateState only hides the badge, so these partial refreshes
 * leave the image and text as they are.
 */
package com.renberia.gysh.ui.homework

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renberia.gysh.R
import com.renberia.gysh.bean.MyHomeworkItem
import com.renberia.gysh.databinding.RvItemHomeworkBinding
import app.core.AppUtils.getViewRequestManager
import app.util.color as getColor
import app.util.string as getString
import java.math.BigDecimal
import java.math.RoundingMode

class HomeworkViewHolder(itemView: View) : BaseViewHolder(itemView) {
    val binding = RvItemHomeworkBinding.bind(itemView)

    fun setView(item: MyHomeworkItem) {
        //处理CoverImage宽高比
        binding.ivContent.layoutParams = (binding.ivContent.layoutParams as ConstraintLayout.LayoutParams).apply {
            // Uses the cover's own width:height, so 750 and 1000 give "750:1000"; if either side
            // is 0 or less the image is square.
            dimensionRatio =
                if (item.coverH > 0 && item.coverW > 0) "${item.coverW}:${item.coverH}" else "1:1"
        }
        getViewRequestManager(binding.ivContent)
            .load(item.cover)
            .placeholder(R.drawable.default_empty)
            .error(R.drawable.default_empty)
            .into(binding.ivContent)
        //标题
        binding.tvTitle.text = item.title
        binding.tvTime.text = item.timeStr

        // Shared with updateLikeState, so a like toggle rebinds the count and icon exactly as a
        // full bind does.
        bindLikeCount(item)
        bindLikeIcon(item)

        //处理状态
        val subtitleText = binding.tvReviewState
        val subtitleResId: Int
        // State 2 shows its badge whether read or not; states 1 and 3 show theirs only while
        // unread. Any other case hides the badge and returns before the text is set.
        when {
            item.state == 1 && !item.hasRead -> {
                subtitleText.visibility = View.VISIBLE
                subtitleText.setBackgroundResource(R.drawable.bg_home_unread_mark)
                subtitleResId = R.string.pending_assessment
            }
            item.state == 2 -> {
                subtitleText.visibility = View.VISIBLE
                subtitleText.setBackgroundResource(R.drawable.bg_homework_resubmit_mark)
                subtitleResId = R.string.not_suitable_resubmit
            }
            item.state == 3 && !item.hasRead -> {
                subtitleText.visibility = View.VISIBLE
                subtitleText.setBackgroundResource(R.drawable.bg_home_unread_mark)
                subtitleResId = R.string.assessment_passed
            }
            else -> {
                subtitleText.visibility = View.GONE
                return
            }
        }
        subtitleText.text = subtitleText.getString(subtitleResId)
    }

    //点赞刷新时
    fun updateLikeState(item: MyHomeworkItem) {
        bindLikeCount(item)
        bindLikeIcon(item)
    }

    private fun bindLikeCount(item: MyHomeworkItem) {
        val likeCount = item.likeCount
        binding.tvLikeCount.apply {
            if (likeCount <= 0) { //likeCount <= 0，不显示数字
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                // Counts above 9999 are shown in units of 万, rounded half-up to one decimal. 12345
                // gives 1.2万; 99950 gives 10.0, then 10万 after the trailing .0 is dropped; 20000
                // gives 2万 the same way.
                text = if (likeCount > 9999) {
                    var fString =
                        BigDecimal.valueOf(likeCount).divide(BigDecimal.valueOf(
                            10000), 1, RoundingMode.HALF_UP).toString()
                    fString = if (fString.endsWith(".0")) fString.replace(".0", "") else fString
                    fString + '万'
                } else {
                    likeCount.toString()
                }
            }
        }
    }

    private fun bindLikeIcon(item: MyHomeworkItem) {
        binding.tvLikeCount.apply {
            // Liked entries get the pink text color and red icon; all others get grey text and the
            // white icon.
            if (item.liked) {
                setTextColor(getColor(R.color.pink_tag))
                binding.statusImage.setImageResource(R.drawable.icon_like_red)
            } else {
                setTextColor(getColor(R.color.grey_tag))
                binding.statusImage.setImageResource(R.drawable.icon_like_white)
            }
        }
    }

    fun updateState() {
        binding.tvReviewState.visibility = View.GONE
    }
}

/*
 * Binds one lesson-comment row: avatar, nickname, a time label, comment text, and a like badge
 * with a count that is abbreviated above 9999. setView fills the whole row. updateLikeState
 * repeats only the badge and count steps, so a like toggle refreshes without reloading the avatar
 * or text. Both methods carry their own copy of the count rule, so a change to it must be made in
 * both.
 */
package com.renberia.gysh.ui.everydaycourse

import android.view.View

import androidx.core.view.isVisible

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renberia.gysh.R
import com.renberia.gysh.bean.LessonCommentBean
import com.renberia.gysh.databinding.RvItemEveryPaintingCommentBinding

import java.math.BigDecimal
import java.util.Calendar
import java.util.Date

import app.core.AppUtils
import app.util.date.DateUtils
import app.util.ViewUtils

class EveryDayCommentViewHolder constructor(view: View) : BaseViewHolder(view) {

    private val binding = RvItemEveryPaintingCommentBinding.bind(view)

    fun setView(item: LessonCommentBean) {
        with(binding) {
            // The avatar uses the same white default drawable as placeholder and as error image. A
            // null URL is passed as an empty string.
            val instance = AppUtils.getViewRequestManager(avatarImage)
            instance.asDrawable()
                .load(item.userAvatar ?: "")
                .placeholder(R.drawable.bg_default_avatar_white)
                .error(R.drawable.bg_default_avatar_white)
                .into(avatarImage)
            tvNickName.text = (item.userName ?: "")
            // createTime is in seconds; multiplying by 1000 gives epoch milliseconds for Date and
            // for the elapsed-time math.
            val createTime = item.createTime * 1000L
            val curCalendar = Calendar.getInstance()
            val timeCalendar = Calendar.getInstance()
            timeCalendar.time = Date(createTime)
            val dateString: String
            // 按今天、昨天、前天及更早区分显示
            if (DateUtils.isSameCalendarDay(curCalendar, timeCalendar)) {
                // On the same day the label shows whole hours elapsed, else whole minutes, else
                // 刚刚. For example, 90 minutes ago gives 1, and 59 seconds ago gives 刚刚.
                val mss = System.currentTimeMillis() - createTime
                val hourHalf = (mss / (60 * 60 * 1000))
                dateString = if (hourHalf > 0) {
                    "${hourHalf}"
                } else {
                    val min = (mss / (60 * 1000))
                    if (min > 0) {
                        "${min}"
                    } else {
                        "刚刚"
                    }
                }
            } else {
                // add mutates curCalendar, so this first shift compares against yesterday and the
                // second, below, compares against the day before.
                curCalendar.add(Calendar.DATE, -1)
                if (DateUtils.isSameCalendarDay(curCalendar, timeCalendar)) {
                    dateString = "" + DateUtils.formatDate("", createTime)
                } else {
                    curCalendar.add(Calendar.DATE, -1)
                    dateString = if (DateUtils.isSameCalendarDay(curCalendar, timeCalendar)) {
                        "" + DateUtils.formatDate("", createTime)
                    } else {
                        DateUtils.formatDate("", createTime)
                    }
                }
            }

            tvTime.text = dateString
            tvComment.text = (item.content ?: "")
            if (item.isLike) {
                badgeImage.setImageResource(R.drawable.ic_comment_liked)
                tvLikeCount.setTextColor(ViewUtils.getColor(tvLikeCount, R.color.colorPrimary))
            } else {
                badgeImage.setImageResource(R.drawable.ic_comment_un_liked)
                tvLikeCount.setTextColor(ViewUtils.getColor(tvLikeCount, R.color.black_color_44))
            }

            // 超过 9999 时以“万”为单位显示
            tvLikeCount.text = if (item.likeCount > 9999) {
                val number = (item.likeCount.toBigDecimal())
                // Divides by 10000 and rounds half-up to one decimal, then drops a trailing .0.
                // For example, 12345 gives 1.2万, 15500 gives 1.6万, and 20000 gives 2万.
                val value1 = (number.divide(BigDecimal.valueOf(10000), 1, BigDecimal.ROUND_HALF_UP)).toString()
                "${if (value1.endsWith(".0")) value1.replace(".0", "") else value1}万"
            } else {
                "${item.likeCount}"
            }
            // A count of zero or less hides the count text, but the badge image stays visible.
            tvLikeCount.isVisible = item.likeCount > 0
        }
    }


    /**
     * Refreshes only the like badge and count, leaving avatar, name, time and text as setView left
     * them.
     */
    fun updateLikeState(item: LessonCommentBean) {
        with(binding) {
            if (item.isLike) {
                badgeImage.setImageResource(R.drawable.ic_comment_liked)
                tvLikeCount.setTextColor(ViewUtils.getColor(tvLikeCount, R.color.colorPrimary))
            } else {
                badgeImage.setImageResource(R.drawable.ic_comment_un_liked)
                tvLikeCount.setTextColor(ViewUtils.getColor(tvLikeCount, R.color.black_color_44))
            }

            tvLikeCount.text = if (item.likeCount > 9999) {
                // BigDecimal.valueOf here and toBigDecimal in setView give the same value, so both
                // methods format counts identically.
                val number = BigDecimal.valueOf(item.likeCount)
                val value1 = (number.divide(BigDecimal.valueOf(10000), 1, BigDecimal.ROUND_HALF_UP)).toString()
                "${if (value1.endsWith(".0")) value1.replace(".0", "") else value1}万"
            } else {
                "${item.likeCount}"
            }
            tvLikeCount.isVisible = item.likeCount > 0
        }
    }
}

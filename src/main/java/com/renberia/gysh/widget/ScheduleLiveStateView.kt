/*
 * Renders a scheduled stream's state as one line: an animation icon plus a time-range text.
 * updateState picks the style by StreamState variant. Living shows and plays the animation with
 * bold white text. Waiting and Ended both go through setView, which hides the animation and uses
 * regular grey text. Idle also goes through setView, with an empty string. formatTimeRange builds
 * the text either from DateUtils relative labels and dates, or from two SimpleDateFormat results.
 */
package com.renberia.gysh.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.util.date.DateUtils
import app.tabs.StreamState
import app.util.color
import com.renberia.gysh.R
import com.renberia.gysh.databinding.ViewScheduleViewStateBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 预约直播状态显示
 */
class ScheduleLiveStateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Assigned in init by binding to the layout that init has just inflated into this view.
     */
    private val binding: ViewScheduleViewStateBinding

    init {
        // With a non-null root and no third argument, inflate attaches the layout to this view, so
        // bind(this) can find its children.
        LayoutInflater.from(context).inflate(R.layout.view_schedule_view_state, this)
        binding = ViewScheduleViewStateBinding.bind(this)
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    companion object {
        /**
         * 更新直播状态显示
         * @param view 自定义状态视图
         * @param state 直播状态（Idle/Waiting/Living/Ended）
         * @param showTimeNeedToday 是否需要显示日期快捷说明
         * @param needShowDate 是否需要显示日期
         */
        @JvmStatic
        fun updateState(
            view: ScheduleLiveStateView,
            state: StreamState,
            showTimeNeedToday: Boolean = false,
            needShowDate: Boolean = true
        ) {
            // Each variant sets visibility, typeface, colour and text, so a view reused across
            // states keeps nothing from the previous state.
            val mBind = view.binding
            when (state) {
                //正在直播
                is StreamState.Living -> {
                    // 设置为直播中
                    mBind.ivAnim.visibility = View.VISIBLE
                    // Only the Living state is bold and white; setView brings back the default
                    // typeface and the grey colour.
                    mBind.tvTime.typeface = Typeface.DEFAULT_BOLD
                    mBind.tvTime.setTextColor(mBind.tvTime.color(R.color.white))
                    //显示时间
                    mBind.tvTime.text =
                        "${
                            view.formatTimeRange(
                                state.startTime,
                                state.endTime,
                                showTimeNeedToday,
                                needShowDate
                            )
                        }"
                    //开始播放动画
                    mBind.ivAnim.playAnimation()
                }
                //处理等待中的状态
                is StreamState.Waiting -> {
                    // Waiting and Ended render the same way and differ only in their state's start
                    // and end times.
                    view.setView(
                        StringBuilder("")
                            .append(
                                view.formatTimeRange(
                                    state.startTime,
                                    state.endTime,
                                    showTimeNeedToday,
                                    needShowDate
                                )
                            )
                            .toString()
                    )
                }
                //已结束
                is StreamState.Ended -> {
                    view.setView(
                        StringBuilder(
                            ""
                        )
                            .append(
                                view.formatTimeRange(
                                    state.startTime,
                                    state.endTime,
                                    showTimeNeedToday,
                                    needShowDate
                                )
                            )
                            .toString()
                    )
                }
                //空闲状态
                is StreamState.Idle -> {
                    // Idle shows no time, but still goes through setView, so the animation is
                    // hidden.
                    view.setView("")
                }
            }
        }
    }


    /**
     * 格式化时间范围
     */
    fun formatTimeRange(
        startTime: Long,
        endTime: Long,
        showTimeNeedToday: Boolean,
        needShowDate: Boolean
    ): String {
        // needShowDate selects the DateUtils path, with relative labels; otherwise the result is
        // just two formatted times joined by a dash.
        val time = if (needShowDate) {
            val startTimeTxt = DateUtils.formatRelative(startTime, showTimeNeedToday)
            // On the same day, the end carries no label. Trace: same day gives "startLabel
            // start-end", while a different day gives "startLabel  start-endLabel end" with a
            // space before the end time.
            val sameDay = DateUtils.isSameDay(startTime, endTime)
            // The end label always passes true as its second argument, so showTimeNeedToday
            // affects only the start label.
            val endTimeTxt =
                if (sameDay) "" else DateUtils.formatRelative(endTime, true) + " "
            "$startTimeTxt  ${DateUtils.formatDate("", startTime)}-${endTimeTxt}${
                DateUtils.formatDate(
                    "",
                    endTime
                )
            }"
        } else {
            // A new formatter is built for each timestamp, both with Locale.CHINA.
            val format1 = SimpleDateFormat("", Locale.CHINA)
            val time1 = format1.format(Date(startTime))
            val format2 = SimpleDateFormat("", Locale.CHINA)
            val time2 = format2.format(Date(endTime))
            "$time1-$time2"
        }
        return time
    }

    /**
     * 设置直播时间文本
     */
    private fun setView(str: String) {
        // 隐藏动画
        binding.apply {
            // Hiding with GONE removes the icon's space, so the text shifts to the start of the
            // row.
            ivAnim.visibility = View.GONE
            tvTime.typeface = Typeface.DEFAULT
            tvTime.text = str
            tvTime.setTextColor(tvTime.color(R.color.color_8F8F8F))
        }
    }
}

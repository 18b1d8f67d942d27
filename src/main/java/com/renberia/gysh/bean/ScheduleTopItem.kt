/*
 * A calendar header row whose date and week texts are set by formatDate from a millisecond
 * timestamp.
 */
package com.renberia.gysh.bean

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * @Desc：日历顶部日期显示
 */
data class ScheduleTopItem(
    var date:String = "",
    var week:String = ""
) : BaseListItem(itemType = 0) {
    var isTop = false //是否为置顶
    /**
     * Stays -1 until formatDate stores a timestamp.
     */
    var time = -1L
    /**
     * The year is shown only when it differs from the current year, so a past-year time gives
     * "yyyy年M月d日" and this year gives "M月d日". The week text is the short Chinese weekday name.
     */
    fun formatDate(time:Long){
        this.time = time
        val nowTime = System.currentTimeMillis()
        val nowYear = SimpleDateFormat("yyyy", Locale.CHINA).format(Date(nowTime))
        val dateYear = SimpleDateFormat("yyyy", Locale.CHINA).format(Date(time))
        val format = if (nowYear != dateYear){
            "yyyy年M月d日"
        } else {
            "M月d日"
        }
        date = SimpleDateFormat(format, Locale.CHINA).format(Date(time))
        week = SimpleDateFormat("E", Locale.CHINA).format(Date(time))
    }
}

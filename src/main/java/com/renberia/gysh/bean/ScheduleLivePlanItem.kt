package com.renberia.gysh.bean

import app.tabs.StreamState

/**
 * @Desc：日程列表item
 */
data class ScheduleLivePlanItem(
    val livePlanId: Long,
    val liveState: StreamState?, //直播状态
    val liveStatus: Int,//直播状态
    val teacherName: String,
    val cover: String,
    val avatar: String, //授课老师头像
    val title: String,
    val playBack: Int,//回放
    val subjectName: String? = null,
    val courseType: Int? = null,
    var isBottom:Boolean = false,
    val type: Int = 1
) : BaseListItem(type)

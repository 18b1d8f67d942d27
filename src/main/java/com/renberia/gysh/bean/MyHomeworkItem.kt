/*
 * One homework entry, with its cover size, title and time text.
 */
package com.renberia.gysh.bean

/**
 * likeCount, liked and hasRead are var, so the item can be updated in place.
 */
data class MyHomeworkItem(
    val homeworkId: Long,
    val livePlanId: Long,
    val cover: String,
    val coverW: Int,
    val coverH: Int,
    val title: String,
    val timeStr: String,
    var likeCount: Long,
    var liked : Boolean,     // 点赞 or 取消点赞
    val state: Int, //作品展示状态
    var hasRead: Boolean
) : BaseListItem(1)

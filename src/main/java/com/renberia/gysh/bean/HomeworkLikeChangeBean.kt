package com.renberia.gysh.bean

/**
 * 点赞反馈
 */
data class HomeworkLikeChangeBean(
    val homeworkId: Long,
    val isLike: Boolean,
    val likeCount: Long
) : BaseBean()

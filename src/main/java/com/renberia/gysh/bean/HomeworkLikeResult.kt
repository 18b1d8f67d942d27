/*
 * Has no Gson annotations and holds a homework's like state and count; isError defaults to false.
 */
package com.renberia.gysh.bean

data class HomeworkLikeResult(
    val homeworkId: Long,
    val doLiked: Boolean,
    val likeCount: Long,
    val isError: Boolean = false
) : BaseBean()

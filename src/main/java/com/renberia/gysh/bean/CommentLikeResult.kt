package com.renberia.gysh.bean

/**
 * Like result for one comment; isError defaults to false when not passed.
 */
data class CommentLikeResult(
    val commentId: Long,
    val doLiked: Boolean,
    val likeCount: Long,
    val isError: Boolean = false
) : BaseBean()

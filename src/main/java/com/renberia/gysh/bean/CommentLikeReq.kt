package com.renberia.gysh.bean

import com.google.gson.annotations.SerializedName

/**
 * Comment like request; the SerializedName values fix the JSON keys even if properties are
 * renamed.
 */
data class CommentLikeReq(
    /// 评论ID
    @SerializedName("id")
    val id: Long,
    @SerializedName("likeType")
    val likeType: Int
): BaseBean()

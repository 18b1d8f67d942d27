/*
 * Holds one lesson comment mapped from JSON, with each field bound to an explicit key through
 * SerializedName. Only likeCount and isLike are var, so they can change after parsing while the
 * other fields stay fixed.
 */
package com.renberia.gysh.bean

import com.google.gson.annotations.SerializedName

data class LessonCommentBean(
    @SerializedName("id")
    val id: Long,

    @SerializedName("content")
    val content: String?,

    @SerializedName("userId")
    val userId: String?,

    @SerializedName("userName")
    val userName: String?,

    @SerializedName("userAvatar")
    val userAvatar: String?,

    @SerializedName("likeCount")
    var likeCount: Long,

    @SerializedName("createTime")
    val createTime: Long,

    @SerializedName("isLike")
    var isLike: Boolean,
) : BaseBean()

/*
 * Gson maps these four named JSON fields into this request body, which identifies a homework, its
 * owner, a like type and the acting user.
 */
package com.renberia.gysh.bean

import com.google.gson.annotations.SerializedName

data class HomeworkLikeReq(
    @SerializedName("homeworkId")
    val homeworkId: Long,
    @SerializedName("homeworkUserId")
    val homeworkUserId: String,
    @SerializedName("likeType")
    val likeType: Int,
    @SerializedName("userId")
    val userId: String
) : BaseBean()

/*
 * Gson maps the single likeCount JSON field into this response.
 */
package com.renberia.gysh.bean

import com.google.gson.annotations.SerializedName

data class HomeworkLikeResp(
    @SerializedName("likeCount")
    val likeCount: Long
) : BaseBean()

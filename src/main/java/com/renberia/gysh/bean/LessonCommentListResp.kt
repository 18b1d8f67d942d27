/*
 * A comment total plus a nullable list of LessonCommentBean items, keyed by SerializedName.
 */
package com.renberia.gysh.bean

import com.google.gson.annotations.SerializedName

data class LessonCommentListResp(
    @SerializedName("commentCount")
    val commentCount: Long,

    @SerializedName("items")
    val items: List<LessonCommentBean>?
) : BaseBean()

/*
 * Gson maps one homework entry's course, live plan, photo, author and status fields into this
 * item. Each field is named by its @SerializedName key, so the JSON key, not the Kotlin name, must
 * match the server.
 */
package com.renberia.gysh.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class HomeworkListItem(
    @SerializedName("courseId")
    val courseId: Long,
    @SerializedName("courseName")
    val courseName: String?,
    @SerializedName("createdAt")
    val createdAt: Long?,
    @SerializedName("exampleUrl")
    val exampleUrl: String?,
    @SerializedName("homeworkId")
    val homeworkId: Long,
    @SerializedName("homeworkRequirement")
    val homeworkRequirement: String?,
    @SerializedName("isLike")
    val isLike: Boolean,
    @SerializedName("likeCount")
    val likeCount: Long,
    @SerializedName("livePlanId")
    val livePlanId: Long,
    @SerializedName("livePlanName")
    val livePlanName: String?,
    @SerializedName("photoUrl")
    val photoUrl: String?,
    @SerializedName("photoWidth")
    val photoWidth: Int,
    @SerializedName("photoHeight")
    val photoHeight: Int,
    @SerializedName("status")
    val status: Int,
    @SerializedName("studentUserId")
    val studentUserId: String?,
    @SerializedName("subTitle")
    val subTitle: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("userName")
    val userName: String?,
    @SerializedName("hasRead")
    val hasRead: Int?
) : BaseBean()

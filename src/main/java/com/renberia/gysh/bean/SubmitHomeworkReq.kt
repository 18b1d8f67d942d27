/*
 * Gson-mapped body for submitting homework that pairs the course, live plan and user with the
 * photo's URL, width and height.
 */
package com.renberia.gysh.bean

import com.google.gson.annotations.SerializedName

data class SubmitHomeworkReq(
    @SerializedName("courseId")
    val courseId: Long,
    @SerializedName("livePlanId")
    val livePlanId: Long,
    @SerializedName("userId")
    val userId: String,
    @SerializedName("photoUrl")
    val photoUrl: String,
    @SerializedName("photoWidth")
    val photoWidth: Int,
    @SerializedName("photoHeight")
    val photoHeight: Int
) : BaseBean()

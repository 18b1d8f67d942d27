/*
 * Holds one work entry built by Gson, with each JSON key bound to its property through
 * SerializedName.
 */
package com.renberia.gysh.bean

import com.google.gson.annotations.SerializedName

/**
 * Only likeNum and isLiked are var, so these two can be changed on an existing instance; every
 * other field stays as Gson set it.
 */
data class ExcellentWorkBean(@SerializedName("homeworkId") val homeworkId: Long, @SerializedName("photoUrl") val photoUrl: String,
                             @SerializedName("photoHeight") val photoHeight: Int, @SerializedName("photoWidth") val photoWidth: Int,
                             @SerializedName("userId") val userId: String, @SerializedName("studentName") val studentName: String, @SerializedName("avatarUrl") val avatarUrl: String,
                             @SerializedName("createdAt") val createdAt: Long, @SerializedName("days") val days: Int, @SerializedName("likeNum") var likeNum: Long,
                             @SerializedName("isLiked") var isLiked: Boolean, @SerializedName("livePlanId") val livePlanId: Long, @SerializedName("livePlanName") val livePlanName: String,
                             @SerializedName("state") val state: Int, @SerializedName("praiseTime") val praiseTime: Long
): BaseBean()

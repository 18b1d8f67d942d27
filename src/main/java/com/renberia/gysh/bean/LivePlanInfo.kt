/*
 * Holds one live plan entry as a Gson-mapped record that extends BaseBean. Each property is bound
 * to a JSON key of the same name through @SerializedName, so renaming a property in Kotlin keeps
 * its wire key unchanged.
 */
package com.renberia.gysh.bean

import com.google.gson.annotations.SerializedName

/**
 * Only title, name, anchorAvatar, anchorLabel and subjectName have defaults, each an empty string.
 * Every other parameter must be passed when this is built from Kotlin, including the nullable
 * viewsNum, viewsAvatars, productId and liveDuration.
 */
data class LivePlanInfo(
    @SerializedName("livePlanId")
    val livePlanId: Long,
    @SerializedName("title")
    val title: String? = "",
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("displayOrder")
    val displayOrder: Int,
    @SerializedName("covers")
    val covers: Covers,
    @SerializedName("startAt")
    val startAt: Long,
    @SerializedName("endAt")
    val endAt: Long,
    @SerializedName("status")
    val status: Int,
    @SerializedName("viewsNum")
    val viewsNum: Long?,
    @SerializedName("viewsAvatars")
    val viewsAvatars: List<String>?,
    @SerializedName("anchorName")
    val anchorName: String,
    @SerializedName("anchorAvatar")
    val anchorAvatar: String? = "",
    @SerializedName("anchorLabel")
    val anchorLabel: String? = "",
    @SerializedName("courseId")
    val courseId: Long,
    @SerializedName("courseType")
    val courseType: Int,
    @SerializedName("playback")
    val playback: Int,
    @SerializedName("subjectId")
    val subjectId: Long,
    @SerializedName("subjectName")
    val subjectName: String? = "",
    @SerializedName("productId")
    val productId: Long?,
    @SerializedName("liveDuration")
    val liveDuration: Long?,
) : BaseBean()

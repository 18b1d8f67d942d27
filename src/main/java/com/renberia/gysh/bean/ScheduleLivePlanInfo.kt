/*
 * Holds one scheduled live plan as read from JSON, with each field bound to the key named in its
 * @SerializedName. The fields cover the plan's timing, status, anchor, playback flag, course and
 * subject.
 */
package com.renberia.gysh.bean

import com.google.gson.annotations.SerializedName

/**
 * Only title and liveDuration are nullable types; title defaults to an empty string when built in
 * Kotlin without it.
 */
data class ScheduleLivePlanInfo(
    @SerializedName("livePlanId")
    val livePlanId: Long,
    @SerializedName("title")
    val title: String? = "",
    @SerializedName("covers")
    val covers: Covers,
    @SerializedName("startAt")
    val startAt: Long,
    @SerializedName("endAt")
    val endAt: Long,
    @SerializedName("status")
    val status: Int,
    @SerializedName("anchorName")
    val anchorName: String,
    @SerializedName("anchorAvatar")
    val anchorAvatar: String,
    @SerializedName("playback")
    val playback: Int,
    @SerializedName("courseId")
    val courseId: Long,
    @SerializedName("subjectId")
    val subjectId: Long,
    @SerializedName("subjectName")
    val subjectName: String,
    @SerializedName("liveDuration")
    val liveDuration: Long?,
    @SerializedName("isShow")
    val isShow: Int,
    @SerializedName("courseType")
    val courseType: Int
) : BaseBean()

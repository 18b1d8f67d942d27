/*
 * Holds one lesson entry from a JSON response, which Gson fills field by field through
 * SerializedName keys that match each property name. It pairs live-plan timing and anchor details
 * with course identifiers and whether homework was submitted.
 */
package com.renberia.gysh.bean

import com.google.gson.annotations.SerializedName

/**
 * As a data class, equality, hashing and copy cover all fifteen properties.
 */
data class LessonHomeworkItem(
    @SerializedName("livePlanId")
    val livePlanId: Long,
    @SerializedName("name")
    val name: String,
    @SerializedName("status")
    val status: Int,
    @SerializedName("covers")
    val covers: Covers,
    @SerializedName("startAt")
    val startAt: Long,
    @SerializedName("endAt")
    val endAt: Long,
    @SerializedName("anchorName")
    val anchorName: String,
    @SerializedName("anchorAvatar")
    val anchorAvatar: String,
    @SerializedName("displayOrder")
    val displayOrder: Int,
    @SerializedName("liveDuration")
    val liveDuration: Long,
    @SerializedName("courseId")
    val courseId: Long,
    @SerializedName("courseType")
    val courseType: Int,
    @SerializedName("playback")
    val playback: Int,
    @SerializedName("subjectId")
    val subjectId: Long,
    @SerializedName("hasSubmitHomework")
    val hasSubmitHomework: Boolean,
) : BaseBean()

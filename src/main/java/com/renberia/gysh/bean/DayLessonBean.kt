/*
 * One day's lesson entry, read from JSON by Gson under matching key names.
 */
package com.renberia.gysh.bean

import com.google.gson.annotations.SerializedName

/**
 * Gson may leave livePlanPic null despite its non-null type; missing counts read as zero.
 */
data class DayLessonBean(
    @SerializedName("livePlanPic")
    val livePlanPic: Covers,
    @SerializedName("lessonId")
    val lessonId: Long,
    @SerializedName("lessonName")
    val lessonName: String?,
    @SerializedName("homeworkCount")
    val homeworkCount: Int,
    @SerializedName("tips")
    val tips: String?,
    @SerializedName("dateTime")
    val dateTime: List<String>?,
    @SerializedName("hasLearnCount")
    val hasLearnCount: Int
) :BaseBean()

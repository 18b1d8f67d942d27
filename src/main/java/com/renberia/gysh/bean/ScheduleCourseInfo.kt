/*
 * One course entry in the course list responses, filled by Gson from same-named JSON keys.
 */
package com.renberia.gysh.bean

import com.google.gson.annotations.SerializedName

/**
 * The name default applies only when the object is built from Kotlin; Gson can still leave it
 * null.
 */
data class ScheduleCourseInfo(
    @SerializedName("courseId")
    val courseId: Long,
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("type")
    val type: Int,
    @SerializedName("covers")
    val covers: Covers,
    @SerializedName("subjectId")
    val subjectId: Long,
    @SerializedName("subjectName")
    val subjectName: String,
    @SerializedName("endAt")
    val endAt: Long,
    @SerializedName("expireAt")
    val expireAt: Long,
) : BaseBean()

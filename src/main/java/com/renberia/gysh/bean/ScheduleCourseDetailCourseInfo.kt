/*
 * Holds the course details that come with a schedule list for one course, with each property read
 * by Gson from the JSON key of the same name.
 */
package com.renberia.gysh.bean

import com.google.gson.annotations.SerializedName

data class ScheduleCourseDetailCourseInfo(
    @SerializedName("courseId")
    val courseId: Long,
    @SerializedName("covers")
    val covers: Covers?,
    @SerializedName("endAt")
    val endAt: Long,
    @SerializedName("expireAt")
    val expireAt: Long,
    @SerializedName("name")
    val name: String?,
    @SerializedName("subjectId")
    val subjectId: Long,
    @SerializedName("subjectName")
    val subjectName: String?,
    @SerializedName("totalLesson")
    val totalLesson: Int?,
    @SerializedName("type")
    val type: Int
) : BaseBean()

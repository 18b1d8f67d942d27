/*
 * Pairs course entries with subject tab entries; either list is null when its JSON key is missing.
 */
package com.renberia.gysh.bean

import com.google.gson.annotations.SerializedName

data class ScheduleCourseListResp(
    @SerializedName("courseList")
    val courseList: List<ScheduleCourseInfo>?,
    @SerializedName("subjectList")
    val subjectList: List<SubjectTabInfo>?
) : BaseBean()

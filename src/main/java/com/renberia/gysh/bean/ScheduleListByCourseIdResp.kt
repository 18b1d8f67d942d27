/*
 * Live plan entries plus course info, page type and total; courseInfo is declared non-null, yet
 * Gson leaves it null when the key is absent.
 */
package com.renberia.gysh.bean

import com.google.gson.annotations.SerializedName

data class ScheduleListByCourseIdResp(
    @SerializedName("items")
    val items: List<LivePlanInfo>?,
    @SerializedName("courseInfo")
    val courseInfo: ScheduleCourseDetailCourseInfo,
    @SerializedName("pageType")
    val pageType: Int,
    @SerializedName("total")
    val total: Int
) : BaseBean()

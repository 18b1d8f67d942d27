/*
 * Bundles new-user and plan flags with optional ad, live plan and day lesson data.
 */
package com.renberia.gysh.bean

import com.google.gson.annotations.SerializedName

/**
 * Gson reads missing booleans as false and missing lists as null.
 */
data class EveryDayPaintingTipResp(
    @SerializedName("isNewUser")
    val isNewUser: Boolean,
    @SerializedName("hasPlan")
    val hasPlan: Boolean,
    @SerializedName("adList")
    val adList: List<NewUserBean>?,
    @SerializedName("livePlanInfo")
    val livePlanInfo: HomeTopLivePlanBean?,
    @SerializedName("dayLessonList")
    val dayLessonList: List<DayLessonBean>?
) : BaseBean()

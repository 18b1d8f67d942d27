/*
 * A page of live plans: the items list may be null, plus a total count.
 */
package com.renberia.gysh.bean

import com.google.gson.annotations.SerializedName

data class ScheduleTabLiveListInfoResp(
    @SerializedName("items") val items: List<ScheduleLivePlanInfo>?,
    @SerializedName("total") val total: Int
) :BaseBean()

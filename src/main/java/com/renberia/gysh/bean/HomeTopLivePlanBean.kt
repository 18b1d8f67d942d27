/*
 * Gson maps both JSON keys; livePlanPic may be null when absent.
 */
package com.renberia.gysh.bean

import com.google.gson.annotations.SerializedName

data class HomeTopLivePlanBean(
    @SerializedName("livePlanCount")
    val livePlanCount: Int,
    @SerializedName("livePlanPic")
    val livePlanPic: Covers?,
) : BaseBean()

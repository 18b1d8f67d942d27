/*
 * Wraps a JSON items array of live plan entries, which is null when the key is missing.
 */
package com.renberia.gysh.bean

import com.google.gson.annotations.SerializedName

data class ScheduleLiveListInfoResp(
    @SerializedName("items")
    val items: List<ScheduleLivePlanInfo>?
) : BaseBean()

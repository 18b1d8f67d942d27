/*
 * Carries a livePlanId and comment text under JSON keys that match the property names.
 */
package com.renberia.gysh.bean

import com.google.gson.annotations.SerializedName

data class SubmitCommentReq (
    @SerializedName("livePlanId") val livePlanId: Long,
    @SerializedName("content") val content: String,
    ):BaseBean()

/*
 * Maps a WeChat profile JSON response with an isNeedAuth flag onto typed fields by exact key
 * names.
 */
package com.renberia.gysh.bean

import com.google.gson.annotations.SerializedName

/**
 * Only province, city and country are nullable.
 */
data class UserWechatInfoResp(
    @SerializedName("isNeedAuth") val isNeedAuth: Boolean,
    @SerializedName("headImgUrl") val headImgUrl: String,
    @SerializedName("nickname") val nickname: String,
    @SerializedName("sex") val sex: Int,
    @SerializedName("province") val province: String?,
    @SerializedName("city") val city: String?,
    @SerializedName("country") val country: String?,
) : BaseBean()

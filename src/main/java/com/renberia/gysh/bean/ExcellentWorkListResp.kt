/*
 * Wraps a list response of ExcellentWorkBean entries, alongside the two counts total and
 * todayTotal.
 */
package com.renberia.gysh.bean

import com.google.gson.annotations.SerializedName

data class ExcellentWorkListResp(@SerializedName("total") val total: Int,
                                 @SerializedName("todayTotal") val todayTotal: Int,
                                 @SerializedName("list") val list: List<ExcellentWorkBean>): BaseBean()

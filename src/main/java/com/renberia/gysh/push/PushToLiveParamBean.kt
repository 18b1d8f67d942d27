package com.renberia.gysh.push

import androidx.annotation.Keep

/**
 * 跳转直播间数据
 * @param livePlanId 直播间Id
 */
@Keep
data class PushToLiveParamBean(
    val livePlanId: Long
)

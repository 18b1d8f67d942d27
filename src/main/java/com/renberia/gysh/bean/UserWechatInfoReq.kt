/*
 * Carries a WeChat auth code; appid and tenement default to AccountConfig.DEFAULT values.
 */
package com.renberia.gysh.bean

import app.ui.AccountConfig

data class UserWechatInfoReq(
    val authCode: String?,
    val appid: String = AccountConfig.DEFAULT.wxAppId,
    val tenement: Int = AccountConfig.DEFAULT.tenement
) : BaseBean()

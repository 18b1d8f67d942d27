/*
 * Holds the wechatQrCode, ghId and path strings, each one nullable.
 */
package com.renberia.gysh.bean

data class WechatInfoResp(
    val wechatQrCode: String?,
    val ghId: String?,
    val path: String?
) : BaseBean()

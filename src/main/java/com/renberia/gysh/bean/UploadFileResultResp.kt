/*
 * Gson maps an upload response's code, msg and data, where the nested bean carries the file's url
 * and CDN_URL.
 */
package com.renberia.gysh.bean

import com.google.gson.annotations.SerializedName

data class UploadFileResultResp(
    @SerializedName("code") val code: Int,
    @SerializedName("msg") val msg: String,
    @SerializedName("data") val data: UploadFileUrlBean
) : BaseBean() {
    data class UploadFileUrlBean(
        @SerializedName("url") val url: String,
        @SerializedName("CDN_URL") val cdnUrl: String
    ) : BaseBean()
}

/*
 * Holds pull URLs for three resolutions under capitalized JSON keys.
 */
package com.renberia.gysh.bean

import com.google.gson.annotations.SerializedName

data class PullUrlsBean(
    @SerializedName("Url540")
    val url540: String?,//拉流URL，为空时表示暂不提供该分辨率
    @SerializedName("Url720")
    val url720: String?,
    @SerializedName("Url1080")
    val url1080: String?
):BaseBean() {

    /**
     * True only if all three URLs are null or empty; any one set URL gives false.
     */
    fun isUnavailable(): Boolean = url540.isNullOrEmpty() && url720.isNullOrEmpty() && url1080.isNullOrEmpty()
}

/*
 * Protocol document entry: its download URL, read from the JSON key download_url, and version.
 */
package com.privenix.privacy.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class AppProtocolBean(
    @SerializedName("download_url") val downloadUrl: String?,
    val version: String?
) : Serializable

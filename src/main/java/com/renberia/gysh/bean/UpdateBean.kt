/*
 * Decides whether to offer an upgrade by comparing the fixed version "3.2.1" against server
 * version strings through VersionUtils.
 */
package com.renberia.gysh.bean

import app.util.date.VersionUtils
import com.google.gson.annotations.SerializedName

data class UpdateBean(
    val version: String?,
    @SerializedName("force_version")
    val forceVersion: String?,
    @SerializedName("download_url")
    val downloadUrl: String?,
    val content: List<String>?
) : BaseBean() {
    /**
     * True only if compareVersions returns exactly -1; a null forceVersion is compared as "0.0.0".
     */
    fun isForceUpdate(): Boolean {

        return VersionUtils.compareVersions(
            "3.2.1",
            forceVersion ?: "0.0.0"
        ) == -1
    }

    fun isUpdate(): Boolean {
        return VersionUtils.compareVersions("3.2.1", version ?: "0.0.0") == -1

    }

    fun isNeedUpdate(): Boolean {
        return isForceUpdate() || isUpdate()
    }
}

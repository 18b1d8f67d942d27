/*
 * Gson model of a push's jumpPage and payload; @Keep preserves it under shrinking.
 */
package com.renberia.gysh.push

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class PushParamBean(
    @SerializedName("jumpPage")
    val jumpPage: String?,
    @SerializedName("payload")
    val payload: String?
)

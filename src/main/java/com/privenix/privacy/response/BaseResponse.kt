/*
 * Generic response wrapper of a code, a message defaulting to empty, and a payload.
 */
package com.privenix.privacy.response

import androidx.annotation.Keep

@Keep
data class BaseResponse<out T>(
    val code: Int,
    val msg: String = "",
    val data: T
)

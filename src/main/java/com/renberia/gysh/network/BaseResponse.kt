/*
 * Generic response envelope holding a status code, typed data, an optional message and a system
 * time.
 */
package com.renberia.gysh.network

import com.renberia.gysh.bean.BaseBean

open class BaseResponse<T>(
    val code: Int,
    val data: T,
    val msg: String?,
    val sysTime: Long
) : BaseBean()

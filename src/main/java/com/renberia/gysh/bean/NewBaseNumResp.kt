/*
 * Response holding a single course count.
 */
package com.renberia.gysh.bean

import com.google.gson.annotations.SerializedName

/**
 * courseNum defaults to zero when constructed without an argument.
 */
data class NewBaseNumResp(
    @SerializedName("courseNum")
    val courseNum : Int = 0) : BaseBean()

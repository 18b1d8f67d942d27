/*
 * One tag, pairing a numeric id with a name.
 */
package com.renberia.gysh.bean

import com.google.gson.annotations.SerializedName

data class LoginTagItem(
    @SerializedName("id")
    val id:Long,
    @SerializedName("name")
    val name:String
) : BaseBean()

/*
 * Carries a new-user ad: its image, jump type and target.
 */
package com.renberia.gysh.bean

import com.google.gson.annotations.SerializedName

data class NewUserBean(
    @SerializedName("adJump")
    val adJump: Int,//广告跳转类型
    @SerializedName("adPic")
    val adPic: String?,//广告图片
    @SerializedName("adUrl")
    val adUrl: String?,//广告跳转
    @SerializedName("programId")
    val programId: String?,
    @SerializedName("programPath")
    val programPath: String?
):BaseBean()

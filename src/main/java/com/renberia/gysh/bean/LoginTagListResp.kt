/*
 * Wraps the tag list read from the JSON key tagList.
 */
package com.renberia.gysh.bean

import com.google.gson.annotations.SerializedName

/**
 * tagList is nullable, so a missing key gives null, not an empty list.
 */
data class LoginTagListResp(@SerializedName("tagList")
                            val tagList:List<LoginTagItem>?) : BaseBean()

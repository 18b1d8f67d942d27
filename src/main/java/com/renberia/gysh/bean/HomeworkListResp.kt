/*
 * Gson maps a total count and the JSON "list" array into homeworkList.
 */
package com.renberia.gysh.bean

import com.google.gson.annotations.SerializedName

data class HomeworkListResp(
    @SerializedName("total")
    val total: Int,
    @SerializedName("list")
    val homeworkList: List<HomeworkListItem>
) : BaseBean()

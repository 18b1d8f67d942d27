/*
 * Wraps the JSON "items" array as a list of lesson homework entries.
 */
package com.renberia.gysh.bean

import com.google.gson.annotations.SerializedName

data class LessonHomeworkListResp(
    @SerializedName("items")
    val items: List<LessonHomeworkItem>
) : BaseBean()

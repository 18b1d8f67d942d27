/*
 * Wraps a JSON items array of course entries, which is null when the key is missing.
 */
package com.renberia.gysh.bean

import com.google.gson.annotations.SerializedName

data class ScheduleCourseListBySubjectResp(
    @SerializedName("items")
    val items: List<ScheduleCourseInfo>?
) : BaseBean()

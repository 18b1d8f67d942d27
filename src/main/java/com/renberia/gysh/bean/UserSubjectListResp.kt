/*
 * Maps the JSON keys total and subjectList to a count and subject tab items.
 */
package com.renberia.gysh.bean

import com.google.gson.annotations.SerializedName

data class UserSubjectListResp(
    @SerializedName("total")
    val total: Int,
    @SerializedName("subjectList")
    val subjectList: List<SubjectTabItem>
) : BaseBean()

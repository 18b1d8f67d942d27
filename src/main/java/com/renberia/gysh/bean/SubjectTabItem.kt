/*
 * Subject id and name; Gson reads the JSON key "name" into subjectName.
 */
package com.renberia.gysh.bean

import com.google.gson.annotations.SerializedName

data class SubjectTabItem (
    @SerializedName("subjectId") val subjectId: Long,
    @SerializedName("name") val subjectName: String
    ):BaseBean()

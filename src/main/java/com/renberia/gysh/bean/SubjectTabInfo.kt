/*
 * Subject tab record whose Gson annotations use JSON keys identical to the property names.
 */
package com.renberia.gysh.bean

import com.google.gson.annotations.SerializedName

data class SubjectTabInfo (
    @SerializedName("subjectId") val subjectId: Long,
    @SerializedName("name") val name: String,
    @SerializedName("displayOrder") val displayOrder: Int
):BaseBean()

/*
 * Gson leaves either cover list null when its key is missing, so check before use.
 */
package com.renberia.gysh.bean

import com.google.gson.annotations.SerializedName

data class Covers(
    @SerializedName("horizontalCovers")
    val horizontalCovers: List<String>?,
    @SerializedName("verticalCovers")
    val verticalCovers: List<String>?
) :BaseBean()

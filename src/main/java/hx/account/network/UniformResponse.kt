/*
 * Generic response envelope whose code, msg and data Gson reads from matching JSON keys.
 */
package hx.account.network

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class UniformResponse<T>(
    @SerializedName("code") val code: Int,
    @SerializedName("msg") val msg: String?,
    @SerializedName("data") val data: T,
)

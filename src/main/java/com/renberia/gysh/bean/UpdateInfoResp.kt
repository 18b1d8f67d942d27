/*
 * Wraps the optional Android UpdateBean from the update-info response.
 */
package com.renberia.gysh.bean

data class UpdateInfoResp(
    val android: UpdateBean?,
) : BaseBean()

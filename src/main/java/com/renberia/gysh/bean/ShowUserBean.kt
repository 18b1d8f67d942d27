/*
 * Holds a user's id, nickname and avatar, each of which may be null.
 */
package com.renberia.gysh.bean

data class ShowUserBean (
    val userId:String?,
    val nickname:String?,
    val avatar:String?,
):BaseBean()

/*
 * Viewer count and the list of users shown in a live room.
 */
package com.renberia.gysh.bean

data class RoomInfoBean(
    val userCount: Int,
    val showUserList: List<ShowUserBean>?
) : BaseBean()

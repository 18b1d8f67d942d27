/*
 * Command carrying a live room's product count and server time.
 */
package com.renberia.gysh.bean

class RoomProductCountCommand(
    command: String?,
    val count: Int,
    serverTime: Long
): Command(command, serverTime)

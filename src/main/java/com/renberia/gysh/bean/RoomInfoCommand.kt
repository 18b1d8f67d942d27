/*
 * Command carrying updated live-room information alongside its server time.
 */
package com.renberia.gysh.bean

class RoomInfoCommand(
    command: String?,
    val liveRoomInfo: RoomInfoBean?,
    serverTime: Long
): Command(command, serverTime)

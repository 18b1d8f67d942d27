package com.renberia.gysh.ui.liveroom

import com.google.gson.Gson

/** The room's IM commands are read with the app's Gson. */
internal fun <T> Gson.decode(json: String, type: Class<T>): T = fromJson(json, type)

/** A chat entry from an IM sender; a sender without avatar gets an empty one. */
internal fun RoomChatBean(userId: String, nickName: String, faceUrl: String?, chat: String = "", type: Int) =
    com.renberia.gysh.bean.RoomChatBean(userId, nickName, faceUrl ?: "", chat, type)

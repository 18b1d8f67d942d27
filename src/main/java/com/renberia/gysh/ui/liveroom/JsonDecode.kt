package com.renberia.gysh.ui.liveroom

import com.google.gson.Gson

/** The room's IM commands are read with the app's Gson. */
internal fun <T> Gson.decode(json: String, type: Class<T>): T = fromJson(json, type)

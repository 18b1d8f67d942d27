package com.renberia.gysh.bean

import app.MmkvStore

/**
 * Command bean with its own JSON serialization through the Gson from MmkvStore.
 */
open class Command(
    val command: String?,
    val serverTime: Long = System.currentTimeMillis()
) : BaseBean() {
    fun toJson(): String {
        return MmkvStore.getGson().toJson(this)
    }
}

package com.renberia.gysh.bean

/**
 * Action codes 1 to 6 that tell chat event kinds apart.
 */
object ChatAction {

    const val ACTION_SYSTEM_NOTICE = 1
    const val ACTION_MESSAGE = 2
    const val ACTION_ENTER_ROOM = 3
    const val ACTION_SHARE = 4
    const val ACTION_COMMENT= 5
    const val ACTION_BUY = 6

}

/*
 * Live-room chat entry that a multi-type list adapter renders through itemType. The action code,
 * not the ITEM_ constants directly, decides the row layout. An optional command can be attached
 * after construction.
 */
package com.renberia.gysh.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class RoomChatBean(
    val fromUserId: String,
    val fromUserName: String,
    val fromUserIcon: String,
    val text: String = "",
    val action: Int = ITEM_ACTION
) : BaseBean(), MultiItemEntity {

    companion object {

        const val ITEM_MESSAGE = 1

        const val ITEM_ACTION = 2

        /**
         * Fixed system notice with action 1, so itemType gives ITEM_MESSAGE.
         */
        val NOTICE = RoomChatBean("", "system", "",
            "星河倡导健康的直播环境。若发布违法、违规、低俗等不良信息，我们将会对违规内容及账号进行封禁处理。", ITEM_MESSAGE
        )
    }

    /**
     * Mutable and outside the constructor, so it is excluded from equals and copy.
     */
    var command: Command? = null

    // Actions 4, 5 and 6 are shown as action items, everything else as a message.
    override val itemType: Int
        get() = when (action) {
            // The default action 2 equals ITEM_ACTION, yet it maps to ITEM_MESSAGE here.
            4 -> ITEM_ACTION
            5 -> ITEM_ACTION
            6 -> ITEM_ACTION
            else -> ITEM_MESSAGE
        }
}

/*
 * One chat message in playback, with sender details, time and sequence number.
 */
package com.renberia.gysh.bean

data class PlaybackChatItem(
    val userId: String?,
    val time: Long,
    val nickname: String?,
    val avatar: String?,
    val msgKey: String?,
    val msgContent: String?,
    val msgSeq: Int
) : BaseBean()

/*
 * Pull and on-demand playback addresses for a live room.
 */
package com.renberia.gysh.bean

data class RoomBaseInfoBean(
    val pullUrls: PullUrlsBean?,
    val vodUrl: String?,
    val liveRoomId: String?,
    var vodUrls: PullUrlsBean?
) : BaseBean()

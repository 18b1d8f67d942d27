/*
 * Collects the string names of instant-messaging commands as compile-time constants, so code that
 * sends a command and code that handles it can match on one shared value.
 */
package com.renberia.gysh.bean

object ImCommand {
    const val TIME_STATISTICS = "timeStatistics"

    //点赞
    const val LIKE = "like"

    //评论
    const val COMMENT = "comment"

    //推送商品
    const val PUSH_PRODUCT = "pushProduct"

    //分享
    const val SHARE = "share"

    //同步点赞数量
    const val LIKE_COUNT = "likeCount"

    //购买
    const val BUY = "buy"

    //获取直播间信息
    const val LIVE_ROOM_INFO = "liveRoomInfo"

    //获取直播间商品数量
    const val LIVE_ROOM_PRODUCT_COUNT = "liveRoomProductCount"

    //直播开始
    const val LIVE_START = "liveStart"

    //直播结束
    const val LIVE_END = "liveEnd"
}

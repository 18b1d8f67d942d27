/*
 * Named integer codes, one through nine, for the state of a course or live session, from sign-up
 * and expiry to live, ended and playback.
 */
package com.renberia.gysh.bean

/**
 * Constants with no behaviour; callers compare raw Int values against them.
 */
object LivePlanStatus {
    //正式课程还未报名
    const val FORMAL_COURSE_NOT_SIGNUP = 1
    //体验课程还未报名
    const val EXPERIENCE_COURSE_NOT_SIGNUP = 2
    //课程已过期
    const val COURSE_HAS_EXPIRED = 3

    //基础类精品课正常显示
    const val BASE_COURSE_NORMAL = 4

    //直播还没开始
    const val LIVE_COURSE_NOT_START = 5
    //直播中
    const val LIVE_COURSE_DOING = 6
    //直播结束且不可以回看
    const val LIVE_END_NOT_PLAYBACK = 7
    //直播结束可以回看
    const val LIVE_END_CAN_PLAYBACK = 8
    //还不是观看时间
    const val COURSE_NOT_TIME_TO_WATCH = 9
}

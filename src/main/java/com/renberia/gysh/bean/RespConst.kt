/*
 * Integer codes for live status, course type and playback support returned by the server.
 */
package com.renberia.gysh.bean

object RespConst {

    const val LIVE_STATUS_WAIT = 0

    const val LIVE_STATUS_LIVING = 1

    const val LIVE_STATUS_END = 2

    /**
     * Not matched by ScheduleConvertUtil.convertToLiveState, which returns null for it.
     */
    const val LIVE_STATUS_BASE = 3


    const val COURSE_TYPE_BASE = 1

    const val COURSE_TYPE_EXPERIENCE = 2

    const val COURSE_TYPE_SYSTEM = 3

    const val SUPPORT_PLAY_BACK = 1
}

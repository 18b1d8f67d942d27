/*
 * Turns schedule course data into list items and server live-status codes into StreamState values,
 * using the RespConst codes.
 */
package com.renberia.gysh.bean

import app.tabs.StreamState

object ScheduleConvertUtil {

    /**
     * Unknown course types get an empty label rather than failing.
     */
    private fun getShowTypeStr(type: Int): String {
        return when(type) {
            RespConst.COURSE_TYPE_BASE -> "基础课"
            RespConst.COURSE_TYPE_EXPERIENCE -> "体验课"
            RespConst.COURSE_TYPE_SYSTEM -> "系统课"
            else -> ""
        }
    }

    /**
     * Uses the first horizontal cover, or empty when the list is null or empty, and an empty name
     * when null.
     */
    fun convertToCourseItem(info: ScheduleCourseInfo, inSubject: Boolean = false): ScheduleCourseItem {
        return ScheduleCourseItem(
            info.courseId,
            info.covers.horizontalCovers?.getOrNull(0) ?: "",
            info.name ?: "",
            info.subjectName,
            info.type,
            getShowTypeStr(info.type),
            inSubject
        )
    }

    fun convertToLiveState(
        status: Int,
        startAt: Long,
        endAt: Long,
        liveDuration: Long,
        expireFlag: Boolean = false
    ): StreamState? {
        // Expiry overrides status, so status 1 with expireFlag true still gives Idle.
        if (expireFlag) {
            return StreamState.Idle.INSTANCE
        }
        // Status 3 or any unknown code yields null, so callers must handle a missing state.
        return when (status) {
            RespConst.LIVE_STATUS_WAIT -> StreamState.Waiting(startAt, endAt)
            RespConst.LIVE_STATUS_LIVING -> StreamState.Living(startAt, endAt)
            RespConst.LIVE_STATUS_END -> StreamState.Ended(startAt, endAt)
            else -> null
        }
    }

}

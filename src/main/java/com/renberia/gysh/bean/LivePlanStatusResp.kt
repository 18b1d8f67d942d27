/*
 * Response with a live plan's status code, a teacher-contact flag and a playback flag.
 */
package com.renberia.gysh.bean

/**
 * isShowLiveComplete is the only mutable field, and it defaults to false.
 */
data class LivePlanStatusResp(val status: Int, val contactTeacher: Boolean, val isPlayback:Boolean,
                         val extra: LiveCourseExtraBean?,
                         var isShowLiveComplete:Boolean = false) : BaseBean()

/*
 * One teacher review of homework, with voice clips, photos, status and any rejection reason.
 */
package com.renberia.gysh.bean

data class ReviewItemBean(
    val reviewedAt: Long,
    val teacherUserId: String?,
    val teacherName: String?,
    val teacherAvatar: String?,
    val voiceList: List<HomeworkVoiceBean>?,
    val reviewPhotoUrl: String?,
    val showPhotoUrl: String?,
    val rejectedReason: String?,
    val status: Int
): BaseBean()

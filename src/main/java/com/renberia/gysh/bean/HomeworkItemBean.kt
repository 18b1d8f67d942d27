/*
 * Carries one homework record with its course, live plan, student, photos and like state; ids,
 * counts, status and createdAt are non-null primitives, while text fields may be null.
 */
package com.renberia.gysh.bean

data class HomeworkItemBean(
    val homeworkId: Long,
    val courseId: Long,
    val courseName: String?,
    val livePlanId: Long,
    val livePlanName: String?,
    val studentUserId: String?,
    val userName: String?,
    val createdAt: Long,
    val status: Int,
    val photoUrl: String?,
    val exampleUrl: List<String>?,
    val likeCount: Int,
    val isLike: Boolean,
    val title: String?,
    val subTitle: String?,
    val homeworkRequirement: String?,
) : BaseBean()

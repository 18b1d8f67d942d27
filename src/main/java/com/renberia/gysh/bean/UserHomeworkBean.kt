/*
 * Homework requirement, example URLs and homework items for one user's course live plan; all
 * strings and lists are nullable.
 */
package com.renberia.gysh.bean

data class UserHomeworkBean(
    val courseId: Long,
    val courseName: String?,
    val livePlanId: Long,
    val livePlanName: String?,
    val homeworkRequirement: String?,
    val studentUserId: String?,
    val userName: String?,
    val exampleUrl: List<String>?,
    val homeworkList: List<SimpleHomeworkItemBean>?
) : BaseBean()

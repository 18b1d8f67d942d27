/*
 * Holds the course, live plan and fromType values for a homework submission.
 */
package com.renberia.gysh.bean

data class SubmitHomeworkParams(
    val courseId: Long,
    val livePlanId: Long,
    val fromType: Int,
) : BaseBean()

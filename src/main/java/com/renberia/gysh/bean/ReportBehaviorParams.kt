/*
 * Request body that reports a behavior type, optionally for a course.
 */
package com.renberia.gysh.bean

data class ReportBehaviorParams(
    val behaviorType: Int,
    val courseId: Int = 0,
) : BaseBean()

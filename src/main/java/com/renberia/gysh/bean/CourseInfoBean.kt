/*
 * Immutable pair of a course id and its signup count.
 */
package com.renberia.gysh.bean

data class CourseInfoBean(
    val `id`: Int,
    val `signupNum`: Int
) :BaseBean()

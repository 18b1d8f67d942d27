/*
 * Carries one page of selectable lessons for a course, with its page number and a canLoad flag.
 */
package com.renberia.gysh.bean

data class LessonListResult(
    val list: List<SelectLessonItem>,
    val courseId: Long,
    val canLoad: Boolean,
    val page: Int
):BaseBean()

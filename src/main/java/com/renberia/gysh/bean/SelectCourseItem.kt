/*
 * A selectable course with its id, cover, title and subject.
 */
package com.renberia.gysh.bean

data class SelectCourseItem(
    val courseId: Long,
    val cover: String,
    val title: String,
    val subjectId: Long,
    val subjectName:String,
) : BaseBean()

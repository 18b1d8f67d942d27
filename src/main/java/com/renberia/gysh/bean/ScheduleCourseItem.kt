/*
 * Row data for one course that always passes 1 to BaseListItem and has no JSON key annotations.
 */
package com.renberia.gysh.bean

data class ScheduleCourseItem(
    val courseId: Long,
    val cover: String,
    val title: String,//标题名
    val subject: String,//学科名
    val courseType: Int,
    val courseTypeStr: String,
    val inSubject: Boolean = false
) :
    BaseListItem(1)

/*
 * A list item for one course, passing 0 to the BaseListItem constructor.
 */
package com.renberia.gysh.bean

data class RecordCourseItem(val courseId: Long, val displayOrderStr: String, val title: String,val courseType:Int) : BaseListItem(0)

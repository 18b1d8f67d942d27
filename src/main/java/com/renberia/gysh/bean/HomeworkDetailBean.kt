/*
 * Combines one homework record with its reviews; either may be null.
 */
package com.renberia.gysh.bean

data class HomeworkDetailBean(
    val homeworkInfo: HomeworkItemBean?,
    val reviewInfo: List<ReviewItemBean>?
) : BaseBean()

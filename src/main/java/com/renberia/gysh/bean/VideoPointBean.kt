/*
 * One titled video point with an id, start time and end time.
 */
package com.renberia.gysh.bean

data class VideoPointBean(
    val id: Long,
    val title: String?,
    val startTime: Long,
    val endTime: Long
) : BaseBean()

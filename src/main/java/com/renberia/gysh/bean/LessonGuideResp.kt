/*
 * Wraps a nullable list of LessonGuideBean entries under items.
 */
package com.renberia.gysh.bean

data class LessonGuideResp(val items: List<LessonGuideBean>?) : BaseBean()

/*
 * One lesson guide entry: title, numeric guideType, url and nullable labels.
 */
package com.renberia.gysh.bean

data class LessonGuideBean(
    val title: String?,
    val guideType: Int,
    val url: String?,
    val labelList: List<LabelBean>?
) : BaseBean()

/*
 * Groups a live plan's images, titles, expected start and end times, plan covers and a required
 * course payload in a class that extends BaseBean.
 */
package com.renberia.gysh.bean

data class LivePlanInfoBean(
    val workImgs: List<String>?,
    val planDescImgs: List<String>?,
    val title: String?,
    val subTitle: String?,
    val expectLiveAt: Long,
    val expectEndAt: Long,
    val planCovers: PlanCoversBean?,
    val payload: CourseInfoPayload,
) : BaseBean() {

}

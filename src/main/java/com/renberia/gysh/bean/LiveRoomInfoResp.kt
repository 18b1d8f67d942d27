/*
 * Groups a live room's statistics, recent members, anchor, base, plan and course details with a
 * status code.
 */
package com.renberia.gysh.bean

/**
 * Every section except status is nullable, so readers must null-check each one.
 */
data class LiveRoomInfoResp(
    val statisticInfo: StatisticInfoBean?,
    val latestMemberInfo: List<MemberInfoBean>?,
    val anchorInfo: AnchorInfoBean?,
    val baseInfo: RoomBaseInfoBean?,
    val livePlanInfo: LivePlanInfoBean?,
    val courseInfo: CourseInfoBean?,
    val status: Int) : BaseBean() {



}

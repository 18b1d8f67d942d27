/*
 * Holds like and member counts plus an optional list of the latest members.
 */
package com.renberia.gysh.bean

data class StatisticInfoBean (
    val likeNum:Int,
    val memberNum:Int,
    val latestMemberInfo:MutableList<MemberInfoBean>?,
):BaseBean()

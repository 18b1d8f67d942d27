/*
 * Holds five non-null integer counters, including like, member and message counts.
 */
package com.renberia.gysh.bean

data class StatisticInfoResp (
    val likeNum: Int,
    val totalNum: Int,
    val liveDuration:Int,
    val messageNum:Int,
    val totalMemberNum:Int,
):BaseBean()

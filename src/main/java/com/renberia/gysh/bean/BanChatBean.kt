/*
 * Chat ban entry per user, holding separate c2c and group shut-up times.
 */
package com.renberia.gysh.bean

data class BanChatBean(
    val userId: String?,
    val nickname: String?,
    val avatarUrl: String?,
    val c2cShutUpTime:Long,
    val groupShutUpTime:Long
) : BaseBean()

/*
 * Identity of one room member: uid, nickname and avatar URL.
 */
package com.renberia.gysh.bean

/**
 * All three fields are nullable strings.
 */
data class MemberInfoBean(
    val uid: String?,
    val nickName: String?,
    val avatarUrl: String?) : BaseBean()

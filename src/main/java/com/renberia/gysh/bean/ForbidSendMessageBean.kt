/*
 * Carries a user id and a shutUpTime, which has a default when omitted.
 */
package com.renberia.gysh.bean

data class ForbidSendMessageBean(val userId: String, val shutUpTime: Long = 4294967295L): BaseBean()

/*
 * Wraps a single non-null user id as a BaseBean payload.
 */
package com.renberia.gysh.bean

data class UserIdBean(val userId: String) : BaseBean()

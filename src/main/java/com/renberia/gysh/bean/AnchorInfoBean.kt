/*
 * Anchor profile data with nullable name, description and avatar URL.
 */
package com.renberia.gysh.bean

data class AnchorInfoBean(
    val name: String?,
    val desc: String?,
    val avatarUrl: String?
) : BaseBean()

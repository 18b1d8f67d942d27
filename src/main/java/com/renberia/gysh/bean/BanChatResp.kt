/*
 * Ban list response; items may be null as well as empty.
 */
package com.renberia.gysh.bean

data class BanChatResp(
    val items: List<BanChatBean>?
) : BaseBean()

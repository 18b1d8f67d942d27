/*
 * List item holding a title, with a type that defaults to -101 and is passed to BaseListItem.
 */
package com.renberia.gysh.bean

data class TitleItem(
    val title: String,
    val type: Int = -101
) : BaseListItem(type)

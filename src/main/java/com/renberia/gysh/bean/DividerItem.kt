/*
 * Divider list item with a height in dp and an optional color and resource id.
 */
package com.renberia.gysh.bean

data class DividerItem constructor(
    val heightDp: Float,
    var color: Int? = 0,
    var resId: Int? = null
) :BaseListItem(-100)

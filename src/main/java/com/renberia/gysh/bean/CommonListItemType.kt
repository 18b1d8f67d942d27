package com.renberia.gysh.bean

/**
 * Negative item-type constants for divider and title rows in lists.
 */
object CommonListItemType {

    const val DIV = -100
    const val TITLE = -101

}

/*
 * String tags telling whether a review comes from oneself or another user.
 */
package com.renberia.gysh.bean

object ReviewFromType {

    const val SOURCE_SELF = "source_self"

    const val SOURCE_OUTER_USER = "SOURCE_OUTER_USER"
}

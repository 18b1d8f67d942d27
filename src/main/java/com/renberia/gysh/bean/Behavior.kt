package com.renberia.gysh.bean

/**
 * Behavior type constants; TYPE_COURSE_EXPIRE is the only one.
 */
object Behavior {

    const val TYPE_COURSE_EXPIRE = 2

}

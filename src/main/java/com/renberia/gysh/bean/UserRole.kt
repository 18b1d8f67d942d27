package com.renberia.gysh.bean

/**
 * Role codes are plain ints, so any other value from the server matches none of these.
 */
object UserRole {
    //主播
    const val ANCHOR = 1
    //运营
    const val OPERATOR = 2
    //销售，服务
    const val SELLER = 3
}

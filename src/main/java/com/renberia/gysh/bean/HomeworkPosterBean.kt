/*
 * Carries a poster image URL plus a program id and path, all nullable.
 */
package com.renberia.gysh.bean

data class HomeworkPosterBean(
    //海报图
    val posterUrl: String?,
    val programId: String?,
    val path: String?
) : BaseBean()

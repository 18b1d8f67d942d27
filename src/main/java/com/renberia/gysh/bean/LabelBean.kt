/*
 * Describes one label: nullable position list, name, path and programId.
 */
package com.renberia.gysh.bean

data class LabelBean(
    val loc: List<Int>?,
    val labelName: String?,
    val path: String?,
    val programId: String?
) : BaseBean()

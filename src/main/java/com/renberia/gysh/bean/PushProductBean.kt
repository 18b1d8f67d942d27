/*
 * Holds pushed product details plus a shared EMPTY value whose fields are all null or zero.
 */
package com.renberia.gysh.bean

data class PushProductBean(
    val shopCover: String?,
    val shopTitle: String?,
    val shopOldPrice: Int,
    val shopNewPrice: Int,
    val ghId: String?,
    val path: String?,
    val productId: Int
) : BaseBean() {

    /**
     * True for EMPTY; any one non-null string or non-zero number, e.g. productId 5, makes it
     * false.
     */
    fun isEmpty() = shopCover == null && shopTitle == null && shopOldPrice == 0 && shopNewPrice == 0 && ghId == null && path == null && productId == 0

    companion object {
        val EMPTY = PushProductBean(null, null, 0, 0, null, null, 0)
    }
}

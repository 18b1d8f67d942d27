/*
 * Describes one product, with current and original prices held as Ints.
 */
package com.renberia.gysh.bean

data class ProductInfoBean(
    val ghId: String?,
    val path: String?,
    val productId: Int,
    val title: String?,
    val cover:String?,
    val curPrice:Int,
    val oriPrice:Int
):BaseBean()

/*
 * Wraps a nullable list of ProductInfoBean, so the list may be null or empty.
 */
package com.renberia.gysh.bean

data class ProductInfoResp(val productInfo: List<ProductInfoBean>?):BaseBean()

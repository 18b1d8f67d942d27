/*
 * Bean holding a single non-nullable userSig string, extending BaseBean.
 */
package com.renberia.gysh.bean

data class ImSignBean(val userSig: String) : BaseBean()

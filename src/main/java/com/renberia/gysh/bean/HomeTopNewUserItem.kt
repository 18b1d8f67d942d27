/*
 * Pairs an image URL with a click URL, both declared non-null.
 */
package com.renberia.gysh.bean

data class HomeTopNewUserItem(val imgUrl: String, val clickUrl: String) : BaseBean()

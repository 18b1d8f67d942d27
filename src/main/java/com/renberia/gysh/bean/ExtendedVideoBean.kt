/*
 * Holds one extended video; every field is nullable.
 */
package com.renberia.gysh.bean

data class ExtendedVideoBean(val videoUrl: String?, val label: String?, val videoName: String?): BaseBean()

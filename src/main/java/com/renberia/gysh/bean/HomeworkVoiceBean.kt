/*
 * Holds a homework voice clip's nullable url and its play time.
 */
package com.renberia.gysh.bean

data class HomeworkVoiceBean(val url: String?, val playTime: Long) : BaseBean()

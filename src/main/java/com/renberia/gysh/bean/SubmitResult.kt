/*
 * Pairs a fromType value with the homeworkId of a submitted homework.
 */
package com.renberia.gysh.bean

data class SubmitResult(val fromType: Int, val homeworkId: Long) : BaseBean()

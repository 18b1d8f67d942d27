/*
 * Wraps a single non-null Long id and nothing else.
 */
package com.renberia.gysh.bean

data class SubmitCommentResult (
    val id:Long
):BaseBean()

/*
 * Holds one homework entry; the photo, example URLs, title and subtitle may be null.
 */
package com.renberia.gysh.bean

data class SimpleHomeworkItemBean (
    val homeworkId:Long,
    val createdAt:Long,
    val status:Int,
    val photoUrl:String?,
    val exampleUrl:MutableList<String>?,
    val likeCount:Int,
    val isLike:Boolean,
    val title:String?,
    val subTitle:String?,
):BaseBean()

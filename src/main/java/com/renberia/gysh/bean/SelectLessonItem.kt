/*
 * Holds one selectable lesson's fields, including a non-null haveSubmit flag.
 */
package com.renberia.gysh.bean

data class SelectLessonItem (
    val livePlanId:Long,
    val lessonCover:String,
    val title:String,
    val teacherName:String,
    val liveTimeStr:String,
    val haveSubmit:Boolean,
):BaseBean()

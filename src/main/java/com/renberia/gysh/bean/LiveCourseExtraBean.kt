package com.renberia.gysh.bean

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 数据库bean
 */
@Entity(tableName = "live_course_extra")
data class LiveCourseExtraBean(
    val hxGhId: String?,
    val hxPagePath: String?,
    @PrimaryKey
    val courseId: Int,
    val gyGhId: String?,
    val gyPagePath: String?,
    val wechatId: String?,
    val staffName: String?,
    val staffAvatar: String?,
    //自动填充激活二维码信息
    var activeQrCode: String?,
) : BaseBean()

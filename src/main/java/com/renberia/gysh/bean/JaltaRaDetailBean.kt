/*
 * Holds course and live plan detail, nesting covers, lesson guides and ExtendedVideoBean items;
 * every String and nested field is nullable, while ids and counts are non-null.
 */
package com.renberia.gysh.bean

data class JaltaRaDetailBean(val courseId: Long, val livePlanId: Long, val livePlanName: String?, val videoUrl: String?,
                                    val commentCount: Int, val learnCount: Int, val programId: String?,
                                    val path: String?, val purchaseProgramId: String?, val purchasePath: String?,
                                    val covers: PlanCoversBean?, val lessonGuideList: List<LessonGuideBean>?, val extendedVideo: List<ExtendedVideoBean>?): BaseBean()

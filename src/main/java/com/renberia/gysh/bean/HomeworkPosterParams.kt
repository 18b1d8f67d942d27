/*
 * Identifies a homework by id, plus its owning student's id, which may be null.
 */
package com.renberia.gysh.bean

data class HomeworkPosterParams(
    //作业id
    val homeworkId: Long,
    //作业所属学生id
    val homeworkUserId: String?
) : BaseBean()

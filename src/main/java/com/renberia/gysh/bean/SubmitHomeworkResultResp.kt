/*
 * Gson reads the homeworkId from a homework submission response into this bean.
 */
package com.renberia.gysh.bean

import com.google.gson.annotations.SerializedName

data class SubmitHomeworkResultResp(
    @SerializedName("homeworkId")
    val homeworkId: Long,

    ) : BaseBean()

/*
 * Holds a nullable list of video points, so callers handle null as well as empty.
 */
package com.renberia.gysh.bean

data class VideoPointResp(val items: List<VideoPointBean>?) : BaseBean()

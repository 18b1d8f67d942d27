/*
 * Groups four nullable lists of image strings with a nullable requirement text.
 */
package com.renberia.gysh.bean

data class CourseInfoPayload(
    val `workImgs`: List<String>?,
    val `planDescImgs`: List<String>?,
    val `parsingImgs`: List<String>?,
    val `resolveImgs`: List<String>?,
    val `workRequire`: String?
) :BaseBean()

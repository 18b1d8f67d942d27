/*
 * Holds nullable lists of horizontal and vertical cover strings.
 */
package com.renberia.gysh.bean

data class PlanCoversBean(
    val horizontalCovers: List<String>?,
    val verticalCovers: List<String>?
):BaseBean()

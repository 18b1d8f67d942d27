/*
 * Serializable, kept holder wrapping a single integer platform value.
 */
package com.privenix.privacy.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class PlatformBean(val platform: Int) : Serializable

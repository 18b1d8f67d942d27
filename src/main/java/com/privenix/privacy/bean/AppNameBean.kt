/*
 * Serializable holder of an app name, kept intact through code shrinking.
 */
package com.privenix.privacy.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class AppNameBean(
    val appName: String
) : Serializable

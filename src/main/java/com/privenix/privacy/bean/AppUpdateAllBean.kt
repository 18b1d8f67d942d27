/*
 * Update payload wrapper holding the Android protocol entries, possibly null.
 */
package com.privenix.privacy.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class AppUpdateAllBean(
    val android: AppUpdateBean?
) : Serializable

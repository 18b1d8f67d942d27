/*
 * Pairs the service agreement and privacy policy entries, each nullable.
 */
package com.privenix.privacy.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class AppUpdateBean(
    val service: AppProtocolBean?,
    val privacy: AppProtocolBean?
) : Serializable

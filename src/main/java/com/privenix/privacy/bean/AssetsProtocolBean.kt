/*
 * Per-package protocol record: app name plus the name, URL and version of both the service
 * agreement and privacy policy.
 */
package com.privenix.privacy.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class AssetsProtocolBean(
    val packageName: String,
    val appName: String,
    val serviceProtocol: String,
    val serviceUrl: String,
    val serviceVersion: String,
    val policyProtocol: String,
    val policyUrl: String,
    val policyVersion: String
) : Serializable

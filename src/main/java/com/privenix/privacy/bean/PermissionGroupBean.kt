/*
 * Serializable, kept holder for a permission group's key, name, function, description and
 * requested permission names.
 */
package com.privenix.privacy.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class PermissionGroupBean(
    val key: String,
    val name: String,
    val function: String,
    val description: String,
    var requests: Set<String>? = null,
) : Serializable

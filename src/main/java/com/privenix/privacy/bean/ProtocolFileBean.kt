/*
 * Serializable, kept holder for a protocol file's version, MD5, path, name and URL.
 */
package com.privenix.privacy.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class ProtocolFileBean(
    val fileVersion: String,
    val fileMd5: String,
    val filePath: String,
    val fileName: String,
    val fileUrl: String,
) : Serializable

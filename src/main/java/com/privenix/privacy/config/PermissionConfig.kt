/*
 * Two flags telling whether album and custom recommend are needed.
 */
package com.privenix.privacy.config

class PermissionConfig(
    val isNeedAlbum: Boolean,
    val isNeedCustomRecommend: Boolean
)

/*
 * Holds app settings: name, update URL, platform (default -1) and ThemeOption.
 */
package com.privenix.privacy.config

import app.theme.ThemeOption

class AppConfig(
    val platform: Int = -1,
    val appName: String,
    val updateUrl: String,
    val source: ThemeOption = ThemeOption.HXX,
)

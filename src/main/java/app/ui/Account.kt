/*
 * A singleton holding the account module's context, configuration, one-click login helper and log
 * switches. context reads AccountUtils.application on every access, so it throws until the
 * application has been set.
 */
package app.ui

import android.content.Context
import hx.account.auth.AliAuth

/**
 * The account module's process-wide settings.
 */
object Account {
    val context: Context
        get() = AccountUtils.application

    /** App ids, channels and the login entries offered; the application may replace it at start. */
    var config: AccountConfig = AccountConfig.DEFAULT

    /** One-click (carrier) login; offered while config.phoneAuthEnabled is set. */
    val aliAuth = AliAuth()

    /** Debug logging of the account screens. */
    @JvmField
    var debug = false

    /** Logging of the auth SDK and activity callbacks. */
    @JvmField
    var logEnabled = false

    /** Set once logging is set up; lifecycle and WeChat callbacks log only after that. */
    @JvmField
    var certsInitialized = false
}

package app.ui

import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo

/**
 * Helpers shared by the account module.
 */
object AccountUtils {
    /** Set by hx.infrastructure.app.App as soon as the application object exists. */
    @JvmStatic
    lateinit var application: Application

    @JvmStatic
    fun isDebuggable(context: Context): Boolean =
        context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
}

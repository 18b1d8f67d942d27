package app.ui

import android.content.Context

/**
 * The account module's process-wide settings.
 */
object Account {
    val context: Context
        get() = AccountUtils.application
}

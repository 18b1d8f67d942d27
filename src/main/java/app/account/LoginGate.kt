package app.account

import android.content.Context
import app.core.AppUtils

// Extension forms of the AppUtils login helpers, as BaseFragment calls them.

/** A guest has to log in before a protected action. */
fun Context.needLogin(): Boolean = AppUtils.isGuest(this)

/** Routes a freshly logged-in user on: bind WeChat, complete the profile, then MainApplication. */
fun Context.afterLogin() = AppUtils.afterLogin(this)

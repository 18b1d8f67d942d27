/*
 * Collects small JvmStatic helpers so Java can call the account module's code as static methods.
 * Most are thin wrappers: toasts are posted to the main looper, server user info becomes a User,
 * and coroutine failures are logged with Timber. application must be set before anything reads it,
 * and that includes Account.context.
 */
package app.ui

import account.isGuest
import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import app.toast.NoOpToastConfig
import app.toast.ToastConfigAction
import app.toast.ToastRunnable
import hx.account.User
import hx.account.network.AccountService
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

/**
 * Helpers shared by the account module.
 */
object AccountUtils {
    /** Set by hx.infrastructure.app.App as soon as the application object exists. */
    @JvmStatic
    lateinit var application: Application

    /**
     * FLAG_DEBUGGABLE mirrors android:debuggable in the manifest, which debug builds set.
     */
    @JvmStatic
    fun isDebuggable(context: Context): Boolean =
        context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

    /** Shows msg as a toast on the main thread, from any thread. */
    @JvmStatic
    @JvmOverloads
    fun showToast(msg: String, long: Boolean = false) {
        // A new main-looper Handler is made for each call. The toast is posted, not shown at once,
        // even when called on the main thread.
        Handler(Looper.getMainLooper()).post(ToastRunnable(ToastConfigAction(msg, long, NoOpToastConfig.INSTANCE)))
    }

    /** The form Java callers use: defaults is the mask of arguments left at their default (2: long). */
    @JvmStatic
    fun showToast(msg: String, long: Boolean, defaults: Int) = showToast(msg, defaults and 2 == 0 && long)

    /** The session user for the account server's user info; the token comes with the login. */
    @JvmStatic
    fun toUser(info: AccountService.UserInfoData): User = User(
        info.token ?: "", info.userId, info.phoneNum, info.nickname, info.avatarUrl, info.gender,
        info.birthday, info.country, info.province, info.city
    )

    /**
     * isGuest is an extension property, so this wrapper gives Java a plain static call.
     */
    @JvmStatic
    fun isGuest(user: User): Boolean = user.isGuest

    /**
     * radius is in pixels, and all four corners get the same rounding.
     */
    @JvmStatic
    fun createRoundRectDrawable(color: Int, radius: Float): Drawable = GradientDrawable().apply {
        setColor(color)
        cornerRadius = radius
    }

    /** A handler that logs what fails in a coroutine of scope instead of crashing. */
    @JvmStatic
    fun withExceptionHandler(scope: CoroutineScope) = CoroutineExceptionHandler { _, error ->
        Timber.tag("HXACCOUNT: " + scope.javaClass.simpleName).e(error)
    }

    /** Runs deepLinkRestartAction once the fragment is resumed. */
    @JvmStatic
    fun ensureLifecycle(fragment: Fragment, deepLinkRestartAction: () -> Unit) =
        fragment.ensureLifecycle(deepLinkRestartAction)
}

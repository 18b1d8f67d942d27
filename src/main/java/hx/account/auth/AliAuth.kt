/*
 * Wraps a PhoneNumberAuthHelper so that screens can receive its token results through callbacks
 * tied to their lifecycles. The helper is created lazily, on first read of authHelper, with one
 * AuthTokenListener, which parses each result string into a TokenRet with Gson and passes it to
 * every wrapper in authListeners. addListener wraps each callback in a LifecycleTokenListener and
 * records it in lifecycleListeners under the original callback. The wrapper unregisters itself
 * through removeAuthListener when its owner is destroyed. addListener and removeAuthListener
 * change both collections only while holding the authListeners lock.
 */
package hx.account.auth

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.MutableLiveData
import app.ui.Account
import app.ui.AccountUtils
import com.google.gson.Gson
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet
import timber.log.Timber

class AliAuth {
    /**
     * Holds the lifecycle wrappers, not the callers' callbacks, and also serves as the lock for
     * both collections.
     */
    val authListeners: MutableList<AuthCallback> = mutableListOf<AuthCallback>()
    /**
     * Maps each caller's callback to its current wrapper, so that removal by the original callback
     * can find the wrapper to drop from authListeners.
     */
    val lifecycleListeners: MutableMap<AuthCallback, LifecycleTokenListener> = mutableMapOf()

    /**
     * Both methods receive the parsed TokenRet, which is null when the result string was null.
     */
    interface AuthCallback  {
        fun onFailure(data: TokenRet?)
        fun onSuccess(data: TokenRet?)
    }

    /**
     * Forwards results to delegate only while its owner is at CREATED or later, and unregisters
     * delegate when the owner emits ON_DESTROY.
     */
    inner class LifecycleTokenListener(
        val lifecycleOwner: LifecycleOwner,
        val delegate: AuthCallback
    ) : AuthCallback {

        init {
            lifecycleOwner.lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        (lifecycleOwner.lifecycle  as LifecycleRegistry).removeObserver(this)
                        // Removal is keyed by delegate, so if the same callback was later added
                        // with another owner, destroying this owner removes that newer wrapper
                        // too.
                        this@AliAuth.removeAuthListener(delegate)
                    }
                }
            })
        }

        override fun onFailure(data: TokenRet?) {
            // Results are dropped while the owner is INITIALIZED or DESTROYED; a stopped owner
            // that is not yet destroyed still receives them.
            if ((lifecycleOwner.lifecycle  as LifecycleRegistry).currentState >= Lifecycle.State.CREATED) {
                delegate.onFailure(data)
            }
        }

        override fun onSuccess(data: TokenRet?) {
            if ((lifecycleOwner.lifecycle  as LifecycleRegistry).currentState >= Lifecycle.State.CREATED) {
                delegate.onSuccess(data)
            }
        }
    }

    /**
     * The only listener handed to the helper; every token result passes through here to the
     * registered wrappers.
     */
    inner class AuthTokenListener : TokenResultListener {
        override fun onTokenFailed(s: String?) {
            val message = "onTokenFailed: " + s
            if (Account.logEnabled) {
                Timber.tag("HXACCOUNT: " + javaClass.simpleName).i(message)
            }
            val data: TokenRet? = Gson().fromJson(s, TokenRet::class.java)
            synchronized(authListeners) {
                // Iterating over a copy lets a callback remove listeners during dispatch without a
                // ConcurrentModificationException, because the lock is reentrant for the same
                // thread.
                for (listener in authListeners.toList()) {
                    listener.onFailure(data)
                }
            }
            when (data?.code) {
                "600017" -> {
                }
                else -> {
                }
            }
        }

        override fun onTokenSuccess(s: String?) {
            val data: TokenRet? = Gson().fromJson(s, TokenRet::class.java)
            // Only the result code is logged; the payload carries the login token
            if (Account.logEnabled) {
                Timber.tag("HXACCOUNT: " + javaClass.simpleName)
                    .i(arrayOf<Any?>("onTokenSuccess: %s", data?.code).joinToString(" "))
            }
            synchronized(authListeners) {
                for (listener in authListeners.toList()) {
                    listener.onSuccess(data)
                }
            }
            // Listeners are notified before this switch, so on "600000" they see the result before
            // the login page is closed.
            when (data?.code) {
                "600000" -> {
                    authHelper.quitLoginPage()
                }
                "600001" -> {
                }
                "600013" -> {
                }
                "600015" -> {
                }
                "600021" -> {
                }
                "600024" -> {
                    if (Account.logEnabled) {
                        Timber.tag("HXACCOUNT: " + javaClass.simpleName).d("ali auth is available")
                    }
                }
            }
        }
    }

    val tokenListener = AuthTokenListener()
    /**
     * Creation waits until authHelper is first read, so Account.context must be set by then;
     * debuggable builds also turn on the helper's debug mode and logging.
     */
    val helperLazy = lazy {
        PhoneNumberAuthHelper.getInstance(Account.context, tokenListener).apply {
            if (AccountUtils.isDebuggable(Account.context)) {
                setDebugMode(true)
                setLoggerEnable(true)
            }
        }
    }
    val authHelper: PhoneNumberAuthHelper
        get() = helperLazy.value
    val authAvailable = MutableLiveData(Account.config.phoneAuthEnabled)

    /**
     * Owners that are already DESTROYED are ignored, because they would never emit ON_DESTROY to
     * remove the wrapper.
     */
    fun addListener(lifecycleOwner: LifecycleOwner, listener: AuthCallback) {
        if ((lifecycleOwner.lifecycle as LifecycleRegistry).currentState ==
            Lifecycle.State.DESTROYED) {
            return
        }
        synchronized(authListeners) {
            // The wrapper's init registers its lifecycle observer immediately, while the lock is
            // still held.
            val lifecycleListener = LifecycleTokenListener(lifecycleOwner, listener)
            // Adding the same callback twice replaces the map entry and drops the older wrapper
            // from authListeners.
            lifecycleListeners.put(listener, lifecycleListener)?.let { authListeners.remove(it) }
            authListeners.add(lifecycleListener)
        }
    }

    /**
     * Takes the caller's original callback, not its wrapper; a callback that was never added is a
     * no-op.
     */
    fun removeAuthListener(listener: AuthCallback) {
        synchronized(authListeners) {
            lifecycleListeners.remove(listener)?.let { authListeners.remove(it) }
        }
    }

    fun checkAvailability() {
        if (Account.logEnabled) {
            Timber.tag("HXACCOUNT: " + javaClass.simpleName).v("checkAliAuth")
        }
        // The first call also creates the helper; the outcome arrives through tokenListener's
        // callbacks rather than as a return value.
        authHelper.checkEnvAvailable(2)
    }
}

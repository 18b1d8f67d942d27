/*
 * Runs one authorization round trip through the SDK's IWXAPI and reports the result as a WxResult
 * event on EventBus. onCreate builds and registers api, then startWxLogin passes the launching
 * intent to api.handleIntent with wxCallback. onNewIntent swaps in the new intent and repeats that
 * step. A COMMAND_SENDAUTH response becomes a WxSuccess carrying the returned code or a WxFailure,
 * and the activity finishes after any response. A one-shot broadcast receiver, registered at most
 * once per instance, registers the app ID again when ACTION_REFRESH_WXAPP arrives.
 */
package hx.account.wx

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import app.lifecycle.events.EventBus
import app.lifecycle.events.EventBus.Event
import app.log.error
import app.log.warn
import app.ui.Account
import app.ui.AccountUtils
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

abstract class BaseWxActivity : Activity() {

    companion object {
        const val NO_ERROR_CODE = 0
    }

    /**
     * Assigned in onCreate before startWxLogin runs; the receiver also reads it, and it is
     * registered only after this assignment.
     */
    lateinit var api: IWXAPI
    /**
     * Guards registerReceiver so a later startWxLogin, such as one from onNewIntent, does not
     * register the same receiver twice; it is cleared only when onDestroy unregisters without an
     * exception.
     */
    private var receiverRegistered = false


    private val wxCallback = object : IWXAPIEventHandler {
        override fun onResp(resp: BaseResp) {
            try {
                // Only COMMAND_SENDAUTH responses post an event; any other response type goes
                // straight to finish().
                when (resp.type) {
                    ConstantsAPI.COMMAND_SENDAUTH -> {
                        when (resp.errCode) {
                            // Success needs both errCode 0 and a SendAuth.Resp; a zero code on any
                            // other response class posts nothing.
                            NO_ERROR_CODE -> {
                                if (resp is SendAuth.Resp) {
                                    postSuccess(resp.code)
                                }
                            }
                            // Each known error code maps to its own WxAuthException message, and
                            // any other code takes the generic one.
                            BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                                postFailure(WxAuthException("微信授权被拒绝"))
                            }
                            BaseResp.ErrCode.ERR_UNSUPPORT -> {
                                postFailure(WxAuthException("微信授权不支持"))
                            }
                            BaseResp.ErrCode.ERR_USER_CANCEL -> {
                                postFailure(WxAuthException("微信授权取消"))
                            }
                            else -> {
                                postFailure(WxAuthException("微信授权失败"))
                            }
                        }
                    }
                }
            } finally {
                // Sits in finally so the activity closes after every response, even when posting
                // throws.
                finish()
            }
        }

        //微信发送请求到第三方应用时，会回调到该方法
        override fun onReq(req: BaseReq) {
            when (req.type) {
                ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX -> {
                    // Shows the request's string form as a toast; other request types are ignored.
                    AccountUtils.showToast("$req")
                }
            }
        }
    }

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Unregisters itself on the first broadcast, so the app ID is registered again once
            // per receiver registration.
            unregisterReceiver(this)
            api.registerApp(Account.config.wxAppId)
        }
    }

    private fun startWxLogin() {
        try {
            // If handleIntent returns false or throws, the attempt ends with a WxFailure and the
            // receiver is not registered.
            if (!api.handleIntent(intent, wxCallback)) {
                postFailure(IllegalAccessException("微信登录失败"))
                return
            }
        } catch (thr: Exception) {
            // Logging here and elsewhere in this class happens only when Account.certsInitialized
            // is true.
            if (Account.certsInitialized) {
                "regToWx".error(this, thr)
            }
            postFailure(thr)
            return
        }
        if (!receiverRegistered) {
            try {
                // A registration failure is only logged and not posted, because the intent has
                // already been handled.
                registerReceiver(receiver, IntentFilter(ConstantsAPI.ACTION_REFRESH_WXAPP))
                receiverRegistered = true
            } catch (thr: Exception) {
                if (Account.certsInitialized) {
                    "".error(this, thr)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (Account.certsInitialized) {
            "onCreate".warn(this)
        }

        // The app ID is registered on the new instance before startWxLogin calls handleIntent.
        api = WXAPIFactory.createWXAPI(this, Account.config.wxAppId).apply {
            registerApp(Account.config.wxAppId)
        }
        startWxLogin()
    }

    override fun onDestroy() {
        if (Account.certsInitialized) {
            "onDestroy".warn(this)
        }
        // Unregisters before super.onDestroy; if unregisterReceiver throws, the exception is
        // logged and the flag stays set.
        if (receiverRegistered) {
            try {
                unregisterReceiver(receiver)
                receiverRegistered = false
            } catch (e: Exception) {
                if (Account.certsInitialized) {
                    "".error(this, e)
                }
            }
        }
        super.onDestroy()

    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (Account.certsInitialized) {
            "onNewIntent".warn(this)
        }
        // startWxLogin reads the activity's intent, so setIntent must come first or the previous
        // intent would be handled again.
        setIntent(intent)
        startWxLogin()
    }

    class WxAuthException(message: String) : Exception(message)

    /**
     * Event payload for EventBus subscribers: WxSuccess.token holds the code from SendAuth.Resp,
     * and WxFailure.exception holds the cause.
     */
    sealed class WxResult<T> : Event {
        data class WxSuccess(val token: String) : WxResult<String>()
        data class WxFailure(val exception: Throwable) : WxResult<Throwable>()
    }

    /**
     * Both post methods are public, so subclasses can report results outside wxCallback.
     */
    fun postFailure(thr: Exception) {
        EventBus.post(WxResult.WxFailure(thr))
    }

    fun postSuccess(code: String) {
        EventBus.post(WxResult.WxSuccess(code))
    }
}

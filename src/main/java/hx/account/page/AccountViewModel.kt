/*
 * Holds the account screens' network actions and exposes their outcomes as LiveData that fragments
 * observe. Each action wraps a call in request and passes the outcome to onResult, either with a
 * handler object or with a callback that sets LiveData. The callbacks assign .value, which
 * LiveData allows only on the main thread. The companion's lastSendTimes is shared process-wide:
 * getVerificationCode writes it, and resendReady and BindPhoneFragment's countdown read it.
 */
package hx.account.page

import android.os.SystemClock
import androidx.annotation.Keep
import androidx.lifecycle.MutableLiveData
import app.ui.AccountUtils
import account.error.AccountException
import account.error.Network2
import app.ui.base.BaseViewModel
import account.session.UserSession
import account.login.ui.UserInfoResultHandler
import com.google.gson.annotations.SerializedName
import hx.account.network.AccountService

open class AccountViewModel : BaseViewModel() {
    @JvmField
    val userInfoLiveData = MutableLiveData<AccountService.UserInfoData>()
    @JvmField
    val errorLiveData = MutableLiveData<Throwable>()
    /**
     * Receives the temporary key when loginByAuthCode gets no token.
     */
    val tokenLiveData = MutableLiveData<String>()
    val verificationSentLiveData = MutableLiveData<Boolean>()
    val verificationErrorLiveData = MutableLiveData<Throwable>()
    val failureLiveData = MutableLiveData<Throwable>()
    @JvmField
    val loadingLiveData = MutableLiveData<Boolean>()
    @JvmField
    val networkErrorLiveData = MutableLiveData<Throwable>()

    /**
     * The phone is sent with either a verification code or a password, and an optional
     * temporaryKey. The result goes to UserInfoResultHandler, which is given this view model.
     */
    fun loginByAccount(
        phoneNum: String,
        verificationCode: String? = null,
        password: String? = null,
        temporaryKey: String? = null,
    ) {
        onResult(
            request { account.login.ui.loginByAccount(phoneNum, verificationCode, password, temporaryKey) },
            UserInfoResultHandler(this),
        )
    }

    /**
     * With no aliVerification, all four verification fields go out as null. createPotential is
     * passed through unchanged.
     */
    fun getVerificationCode(
        phoneNum: String,
        aliVerification: AliVerification? = null,
        createPotential: Boolean = true,
    ) {
        onResult(
            request {
                Network2.getVerificationCode(
                    AccountService.VerificationReq(
                        phoneNum,
                        aliVerification?.sessionId,
                        aliVerification?.`sig`,
                        aliVerification?.token,
                        aliVerification?.scene,
                        createPotential
                    )
                )
            }) { result ->
            if (result.isSuccess) {
                // elapsedRealtime is monotonic since boot, so changing the wall clock cannot
                // shorten or extend the 60 s resend wait.
                lastSendTimes[phoneNum] = SystemClock.elapsedRealtime()
                verificationSentLiveData.value = true
            }
            result.exceptionOrNull()?.let {
                // 40013 also starts the resend countdown
                if (it is AccountException && it.errorCode == 40013) {
                    lastSendTimes[phoneNum] = SystemClock.elapsedRealtime()
                }
                verificationErrorLiveData.value = it
            }
        }
    }

    @Keep
    data class AliVerification @JvmOverloads constructor(
        @SerializedName("session_id") val sessionId: String? = null,
        @SerializedName("sig") val `sig`: String? = null,
        @SerializedName("token") val token: String? = null,
        @SerializedName("scene") val scene: String = "ic_message_h5",
    )

    /**
     * The request has two possible results. If the exchange returns a token, user info is fetched
     * with it and token and firstRegister are attached. If not, the temporaryKey String itself
     * becomes the result. If both are empty, check throws IllegalStateException("data is empty"),
     * which ends up in errorLiveData.
     */
    fun loginByAuthCode(code: String, appId: String) {
        onResult(
            request {
                Network2.loginByAuthCode(AccountService.LoginByAuthCode(code, appId))
                    .let { loginData ->
                        if (loginData.token.isNullOrEmpty()) {
                            check(!loginData.temporaryKey.isNullOrEmpty()) { "data is empty" }
                            loginData.temporaryKey
                        } else {
                            Network2.getUserInfoByKey(loginData.token)
                                .token(loginData.token)
                                .firstRegister(loginData.firstRegister)
                        }
                    }
            }) { result ->
            if (result.isSuccess) {
                val userInfoData = result.getOrNull()
                if (userInfoData is AccountService.UserInfoData) {
                    // This branch only follows a non-empty loginData.token passed through
                    // token(...). The !! still throws if the returned object has no token.
                    val token = userInfoData.token!!
                    // The session is filled in before userInfoLiveData is set, because setting
                    // .value notifies active observers immediately and they should see the
                    // logged-in session.
                    UserSession.instance.setToken(token)
                    UserSession.instance.setUser(AccountUtils.toUser(userInfoData))
                    UserSession.firstRegister = userInfoData.firstRegister
                    UserSession.authorized = true
                    userInfoLiveData.value = userInfoData
                } else if (userInfoData is String) {
                    tokenLiveData.value = userInfoData
                }
            }
            result.exceptionOrNull()?.let {
                errorLiveData.value = it
            }
        }
    }

    /**
     * lastSendTimes is a plain map keyed by phone number with no locking. The callback writes to
     * it and the fragment reads it, both on the main thread.
     */
    internal companion object {
        // 记录验证码最近发送时间
        val lastSendTimes = mutableMapOf<String, Long>()

        /** True when no code was sent to phone yet, or its last send is at least 60 s old. */
        fun resendReady(phone: String) =
            lastSendTimes[phone].let { it == null || (SystemClock.elapsedRealtime() - it) / 1000 >= 60 }
    }
}

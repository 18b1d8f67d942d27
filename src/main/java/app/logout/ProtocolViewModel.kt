/*
 * Holds the protocol screen's agreement state and version in LiveData, and sends the account
 * request. The request posts the configured app name with the caller's authorization on an IO
 * thread, and LogoutApplyObserver receives the response on the main thread.
 */
package app.logout

import androidx.lifecycle.MutableLiveData
import app.core.ApiService
import app.core.BaseViewModel
import app.core.PrivacyManager
import com.privenix.privacy.bean.AppNameBean
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class ProtocolViewModel : BaseViewModel() {
    @JvmField
    val privacyAgreed = MutableLiveData<Boolean>()
    @JvmField
    val serviceAgreed = MutableLiveData<Boolean>()
    @JvmField
    val protocolVersion = MutableLiveData<String>()

    /**
     * 申请注销账号；LogoutApplyObserver 处理结果
     */
    fun freezeAccount(authorization: String) {
        // The base address comes from a system property when it is set and from the built-in
        // default otherwise; the fixed path is then appended.
        val url = System.getProperty("gysh.account.url", "https://account-server.example") + "/userservice/api/user/freezeAccount"
        PrivacyManager.scope.create(ApiService::class.java)
            .postAppName(url, authorization, AppNameBean(PrivacyManager.appConfig.appName))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(LogoutApplyObserver(this))
    }
}

package app.login.profile

import androidx.lifecycle.MutableLiveData
import app.base.ListViewModel
import app.core.switchIoToMain
import com.renberia.gysh.bean.UserWechatInfoReq

class LoginLoadingViewModel : ListViewModel() {
    /**
     * Holds a loading flag for observers: true once the bind succeeded, false when it failed.
     */
    @JvmField val loadingState: MutableLiveData<Boolean> = MutableLiveData()

    /** Binds the WeChat account behind the auth code to the logged-in user. */
    fun loginWechat(code: String) {
        apiService.updateUserInfo(UserWechatInfoReq(code))
            .compose(ObjectResponseTransformer.INSTANCE)
            .switchIoToMain()
            .subscribe(BooleanResultObserver(this))
    }
}

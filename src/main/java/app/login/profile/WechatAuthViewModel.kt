package app.login.profile

import androidx.lifecycle.MutableLiveData
import app.core.switchIoToMain
import app.api.ApiCodeException
import app.api.ForbiddenException
import app.api.LoginInvalidException
import app.api.ParamException
import app.base.ListViewModel
import com.renberia.gysh.bean.UserWechatInfoReq
import com.renberia.gysh.bean.UserWechatInfoResp
import com.renberia.gysh.network.BaseResponse
import app.base.observer.BaseErrorObserver
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Function

class WechatAuthViewModel : ListViewModel() {
    val wechatInfo: MutableLiveData<UserWechatInfoResp> = MutableLiveData()
    val needAuth: MutableLiveData<Boolean> = MutableLiveData()
    val error: MutableLiveData<Throwable> = MutableLiveData()

    fun loadWechatInfo(authCode: String) {
        apiService.getWechatInfo(UserWechatInfoReq(authCode))
            .compose(WechatInfoTransformer.instance)
            .switchIoToMain()
            .subscribe(object : BaseErrorObserver<UserWechatInfoResp>() {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(t: UserWechatInfoResp?) {
                    // A missing response counts as needing authorization, so the default is true.
                    needAuth.k(t?.isNeedAuth ?: true)
                    // Info is posted only when the server explicitly says no authorization is
                    // needed; a null response posts nothing here.
                    if (t?.isNeedAuth == false) {
                        wechatInfo.k(t)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // The error is handed to observers after the base observer has handled it.
                    error.k(e)
                }
            })
    }

    /**
     * Maps the wrapped WeChat info response to its payload or to a typed error, per response code.
     */
    class WechatInfoTransformer : ObservableTransformer<BaseResponse<UserWechatInfoResp>,
        UserWechatInfoResp> {
        companion object {
            val instance: WechatInfoTransformer = WechatInfoTransformer()
        }

        override fun apply(upstream: Observable<BaseResponse<UserWechatInfoResp>>):
            ObservableSource<UserWechatInfoResp> {
            return upstream
                .flatMap(WechatInfoResponseMapper.instance)

        }

        class WechatInfoResponseMapper : Function<BaseResponse<UserWechatInfoResp>,
            Observable<UserWechatInfoResp>> {
            companion object {
                val instance: WechatInfoResponseMapper = WechatInfoResponseMapper()
            }

            // 20000 carries the data; every other code becomes an error of its own type
            override fun apply(t: BaseResponse<UserWechatInfoResp>): Observable<UserWechatInfoResp> {
                return when (t.code) {
                    20000 -> {
                        // A success code without data yields a freshly built empty response.
                        Observable.just(t.data ?: UserWechatInfoResp::class.java.newInstance())
                    }

                    40003 -> {
                        Observable.error(LoginInvalidException(t.msg))
                    }

                    40023 -> {
                        Observable.error(ForbiddenException(t.msg))
                    }

                    50000 -> {
                        Observable.error(ParamException(t.msg))
                    }

                    else -> {
                        Observable.error(ApiCodeException(t.code, t.msg))
                    }
                }
            }
        }
    }
}

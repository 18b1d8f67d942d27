/*
 * Loads a user's homework for a live plan and sends like or unlike requests through a MainApi
 * resolved lazily from Koin. Each call subscribes with an observer that hands its Disposable to
 * addDisposable. Raw BaseResponse replies are unwrapped by a transformer that maps the response
 * code to either the payload or a typed exception. Homework results reach the UI through
 * userHomework, while a like result is not stored but broadcast locally. shareProgramIdData and
 * sharePathData are the same objects as toast and warning, so a value set under either name
 * reaches observers of both.
 */
package app.homework2

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.AppContext
import app.api.ApiCodeException
import app.api.ForbiddenException
import app.api.LoginInvalidException
import app.api.ParamException
import app.im.error.service.MainApi
import app.base.BaseViewModel
import app.base.observer.BaseErrorObserver
import app.base.observer.DefaultObserver
import app.core.switchIoToMain
import com.renberia.gysh.bean.HomeworkDetailBean
import com.renberia.gysh.bean.HomeworkLikeChangeBean
import com.renberia.gysh.bean.HomeworkLikeReq
import com.renberia.gysh.bean.HomeworkLikeResp
import com.renberia.gysh.bean.HomeworkPosterBean
import com.renberia.gysh.bean.UserHomeworkBean
import com.renberia.gysh.network.BaseResponse
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Function

class HomeworkViewModel : BaseViewModel() {

    val service: MainApi by lazy {
        getKoin().get()
    }

    @JvmField val userHomework = MutableLiveData<UserHomeworkBean>()
    @JvmField val homeworkDetail = MutableLiveData<HomeworkDetailBean>()
    @JvmField val poster = MutableLiveData<HomeworkPosterBean>()

    @JvmField val error = MutableLiveData<Throwable>()
    @JvmField val toast = MutableLiveData<String>()
    @JvmField val warning = MutableLiveData<String>()

    /** The poster's mini-program id and page path, as the share dialog reads them. */
    @JvmField val shareProgramIdData = toast
    @JvmField val sharePathData = warning

    fun loadUserHomework(livePlanId: Long) {
        // Thread switching is applied before the transformer here, so the response-code mapping
        // runs after the switch; in likeHomework the order is reversed.
        service.getLivePlanHomework(livePlanId).switchIoToMain()
            .compose(UserHomeworkTransformer)
            .subscribe(object : BaseErrorObserver<UserHomeworkBean>() {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onNext(bean: UserHomeworkBean) {
                    // postValue delivers the value on the main thread whichever thread onNext runs
                    // on.
                    userHomework.postValue(bean)
                }
            })
    }

    fun likeHomework(
        homeworkId: Long,
        homeworkByUserId: String,
        userId: String,
        like: Boolean
    ) {
        // The status sent is 1 for like and 2 for unlike, so like = false for homework 7 sends
        // status 2.
        service.likeHomework(
            HomeworkLikeReq(
                homeworkId,
                homeworkByUserId,
                if (like) 1 else 2,
                userId
            )
        ).compose(HomeworkLikeTransformer).switchIoToMain()
            .subscribe(object : DefaultObserver<HomeworkLikeResp>() {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onNext(bean: HomeworkLikeResp) {
                    // 广播点赞数变化
                    val likeCount = bean.likeCount
                    val info = HomeworkLikeChangeBean(
                        homeworkId,
                        like,
                        likeCount
                    )
                    // Receivers must register for this exact action and read the extra under this
                    // exact key; the bean carries the homework id, the new liked state and the
                    // server's count.
                    val intent = Intent().also {
                        it.putExtra(
                            "homework_like_change_info",
                            info
                        )
                        it.action = "action_update_homework_like_info"
                    }
                    LocalBroadcastManager.getInstance(AppContext.mainApp).sendBroadcast(intent)
                }
            })
    }

    /**
     * Unwraps BaseResponse: code 20000 yields data, or a new no-argument instance when data is
     * null, so the stream still emits once. Codes 40003, 40023 and 50000 become login-invalid,
     * forbidden and parameter exceptions carrying msg. Any other code, say 40400, becomes
     * ApiCodeException(40400, msg).
     */
    object UserHomeworkTransformer :
        ObservableTransformer<BaseResponse<UserHomeworkBean>, UserHomeworkBean> {
        override fun apply(upstream: Observable<BaseResponse<UserHomeworkBean>>): ObservableSource<UserHomeworkBean> {
            return upstream.flatMap(UserHomeworkMapper)
        }

        object UserHomeworkMapper :
            Function<BaseResponse<UserHomeworkBean>, ObservableSource<UserHomeworkBean>> {
            override fun apply(t: BaseResponse<UserHomeworkBean>): ObservableSource<UserHomeworkBean> {
                return when (t.code) {
                    20000 -> {
                        val data = t.data
                        //上游成功code   得到下游的BaseResponse<Data>，给Data赋值
                        if (data != null) {
                            //data中有实际数据
                            Observable.just(data)
                        } else {
                            //说明上游成功code，但是没有数据
                            Observable.just(UserHomeworkBean::class.java.newInstance())
                        }
                    }
                    40003 -> Observable.error(LoginInvalidException(t.msg))
                    40023 -> Observable.error(ForbiddenException(t.msg))
                    50000 -> Observable.error(ParamException(t.msg))
                    else -> Observable.error(ApiCodeException(t.code, t.msg))
                }
            }
        }
    }

    /**
     * Uses the same code mapping as UserHomeworkTransformer, typed for like responses, so a change
     * to the codes must be made in both.
     */
    object HomeworkLikeTransformer :
        ObservableTransformer<BaseResponse<HomeworkLikeResp>, HomeworkLikeResp> {
        override fun apply(upstream: Observable<BaseResponse<HomeworkLikeResp>>): ObservableSource<HomeworkLikeResp> {
            return upstream.flatMap(HomeworkLikeMapper)
        }

        object HomeworkLikeMapper :
            Function<BaseResponse<HomeworkLikeResp>, ObservableSource<HomeworkLikeResp>> {
            override fun apply(t: BaseResponse<HomeworkLikeResp>): ObservableSource<HomeworkLikeResp> {
                return when (t.code) {
                    20000 -> {
                        val data = t.data
                        //上游成功code   得到下游的BaseResponse<Data>，给Data赋值
                        if (data != null) {
                            //data中有实际数据
                            Observable.just(data)
                        } else {
                            //说明上游成功code，但是没有数据
                            Observable.just(HomeworkLikeResp::class.java.newInstance())
                        }
                    }
                    40003 -> Observable.error(LoginInvalidException(t.msg))
                    40023 -> Observable.error(ForbiddenException(t.msg))
                    50000 -> Observable.error(ParamException(t.msg))
                    else -> Observable.error(ApiCodeException(t.code, t.msg))
                }
            }
        }
    }
}

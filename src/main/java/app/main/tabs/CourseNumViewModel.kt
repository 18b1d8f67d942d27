/*
 * Loads a count for the current user and publishes it through courseNum, which ScheduleFragment's
 * badge observer reads. fetchCourseNum skips guests, sends getNewBaseNum, and runs it through
 * ResponseTransformer, which turns the wrapped response into data or an exception. The result then
 * moves to the main thread, where the count, or null on failure, is written into courseNum.
 */
package app.main.tabs

import androidx.lifecycle.MutableLiveData
import account.isGuest
import account.session.UserSession
import app.api.ApiCodeException
import app.api.ForbiddenException
import app.api.LoginInvalidException
import app.api.ParamException
import app.base.ListViewModel
import app.base.observer.BaseErrorObserver
import app.core.switchIoToMain
import com.renberia.gysh.bean.NewBaseNumResp
import com.renberia.gysh.network.BaseResponse
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Function

class CourseNumViewModel : ListViewModel() {

    val courseNum = MutableLiveData<Int>()

    @JvmField val badgeVisible = MutableLiveData<Boolean>()

    /**
     * Reads UserSession on each access, so it follows a user change.
     */
    val userId get() = UserSession.currentUser.userId

    fun fetchCourseNum() {
        // Guests get no request, and courseNum keeps whatever it held.
        if (UserSession.currentUser.isGuest) {
            return
        }
        apiService.getNewBaseNum(userId)
            .compose(ResponseTransformer)
            .switchIoToMain()
            .subscribe(object : BaseErrorObserver<NewBaseNumResp?>() {
                override fun onSubscribe(d: Disposable) {
                    // The subscription is handed to ListViewModel's addDisposable instead of being
                    // kept here.
                    addDisposable(d)
                }

                override fun onNext(t: NewBaseNumResp?) {
                    courseNum.value = t?.courseNum
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // Null after a failure makes ScheduleFragment's badge observer hide the badge.
                    courseNum.value = null
                }
            })
    }

    private object ResponseTransformer : ObservableTransformer<BaseResponse<NewBaseNumResp>, NewBaseNumResp> {
        override fun apply(upstream: Observable<BaseResponse<NewBaseNumResp>>): ObservableSource<NewBaseNumResp> {
            return upstream.flatMap(ResponseMapper)
        }

        // Turns the response code into the data or the matching exception
        private object ResponseMapper : Function<BaseResponse<NewBaseNumResp>, Observable<NewBaseNumResp>> {
            override fun apply(t: BaseResponse<NewBaseNumResp>): Observable<NewBaseNumResp> {
                return when (t.code) {
                    // RxJava rejects null items, so a missing data field becomes a new instance
                    // built through its no-argument constructor. The listed codes map to typed
                    // exceptions, and any other code becomes ApiCodeException carrying that code.
                    20000 -> Observable.just(t.data ?: NewBaseNumResp::class.java.newInstance())
                    40003 -> Observable.error(ForbiddenException(t.msg))
                    40023 -> Observable.error(LoginInvalidException(t.msg))
                    50000 -> Observable.error(ParamException(t.msg))
                    else -> Observable.error(ApiCodeException(t.code, t.msg))
                }
            }
        }
    }
}

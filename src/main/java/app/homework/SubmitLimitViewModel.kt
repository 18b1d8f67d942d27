/*
 * Asks the server whether the current user may still submit homework for one lesson of a course,
 * and reports the outcome through two LiveData fields. The request passes through a transformer
 * that emits the data for the success code and turns other codes into typed exceptions. A passing
 * check posts its value to checkResult, and any failure posts the throwable to error. The
 * subscription is registered with addDisposable.
 */
package app.homework

import account.session.UserSession
import androidx.lifecycle.MutableLiveData
import app.core.switchIoToMain
import app.api.ApiCodeException
import app.api.ForbiddenException
import app.api.LoginInvalidException
import app.api.ParamException
import app.base.ListViewModel
import com.renberia.gysh.network.BaseResponse
import app.base.observer.BaseErrorObserver
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Function

class SubmitLimitViewModel : ListViewModel() {

    /**
     * Holds whatever a successful response carried; the dialog treats any emission here as
     * permission to submit.
     */
    val checkResult: MutableLiveData<Any> = MutableLiveData()
    val error: MutableLiveData<Throwable> = MutableLiveData()


    class SubmitLimitTransformer : ObservableTransformer<BaseResponse<Any>,
        Any> {
        companion object {
            val instance: SubmitLimitTransformer = SubmitLimitTransformer()
        }

        override fun apply(upstream: Observable<BaseResponse<Any>>): ObservableSource<Any> {
            return upstream
                .flatMap(SubmitLimitResponseMapper.instance)

        }

        class SubmitLimitResponseMapper : Function<BaseResponse<Any>,
            Observable<Any>> {
            companion object {
                val instance: SubmitLimitResponseMapper = SubmitLimitResponseMapper()
            }

            // 20000 carries the data; every other code becomes an error of its own type
            override fun apply(t: BaseResponse<Any>): Observable<Any> {
                return when (t.code) {
                    20000 -> {
                        // With null data, a plain Object is created so the stream still emits and
                        // the success path runs.
                        Observable.just(t.data ?: Any::class.java.newInstance())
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

    fun checkSubmitLimit(courseId: Long, livePlanId: Long) {
        apiService.checkSubmitLimit(
            courseId,
            livePlanId,
            UserSession.currentUser.userId
        )
            .compose(SubmitLimitTransformer.instance)
            .switchIoToMain()
            .subscribe(object : BaseErrorObserver<Any>() {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onNext(t: Any) {
                    // postValue hands the value to the main thread later. If two results arrive
                    // before that delivery, observers see only the last one.
                    checkResult.postValue(t)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // Posted after the base observer's own handling, so observers can choose their
                    // own message for the failure.
                    error.postValue(e)
                }
            })
    }

}

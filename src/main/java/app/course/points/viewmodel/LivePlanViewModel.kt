/*
 * LivePlanViewModel loads a live plan's sign status, products, WeChat info and the user's roles
 * through two Koin-injected services, and publishes each result into its own MutableLiveData field
 * for views to observe. Each load method builds one Rx chain: a service call, a transformer that
 * turns the BaseResponse wrapper into its payload or an error by response code, then
 * switchIoToMain, then an observer. The inline observers pass their Disposable to addDisposable
 * and set the field in onNext; BaseErrorObserver receives the errors. The three transformer
 * objects differ only in payload type, and currentCourseId reads whatever status
 * loadLivePlanStatus last published.
 */
package app.course.points.viewmodel

import androidx.lifecycle.MutableLiveData
import app.api.ApiCodeException
import app.api.ForbiddenException
import app.api.LoginInvalidException
import app.api.ParamException
import app.im.error.service.AuthApi
import app.im.error.service.LiveApi
import app.base.BaseViewModel
import app.base.observer.BaseErrorObserver
import app.core.switchIoToMain
import com.renberia.gysh.bean.BanChatResp
import com.renberia.gysh.bean.ChatHistoryResp
import com.renberia.gysh.bean.LessonGuideResp
import com.renberia.gysh.bean.LivePlanInfoResp
import com.renberia.gysh.bean.LivePlanStatusResp
import com.renberia.gysh.bean.LiveRoomInfoResp
import com.renberia.gysh.bean.ProductInfoResp
import com.renberia.gysh.bean.StatisticInfoResp
import com.renberia.gysh.bean.VideoPointResp
import com.renberia.gysh.bean.WechatInfoResp
import com.renberia.gysh.network.BaseResponse
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Function
import org.koin.core.component.inject

class LivePlanViewModel : BaseViewModel() {
    val liveService: LiveApi by inject()
    val roomService: AuthApi by inject()
    /**
     * Written only by loadLivePlanStatus's observer; currentCourseId reads it, so the course id
     * stays 0 until that request succeeds.
     */
    @JvmField val livePlanStatus = MutableLiveData<LivePlanStatusResp>()
    @JvmField val livePlanStatusAlt = MutableLiveData<LivePlanStatusResp>()

    @JvmField val liveRoomInfo = MutableLiveData<LiveRoomInfoResp>()
    @JvmField val livePlanInfo = MutableLiveData<LivePlanInfoResp>()
    @JvmField val statisticInfo = MutableLiveData<StatisticInfoResp>()

    @JvmField val productInfo = MutableLiveData<ProductInfoResp>()
    /**
     * Starts at 0, so an observer that attaches before loadPushProductList delivers anything still
     * sees a count of 0.
     */
    @JvmField val counter = MutableLiveData(0)

    @JvmField val banChatResult = MutableLiveData<BanChatResp>()

    @JvmField val chatHistory = MutableLiveData<ChatHistoryResp>()

    @JvmField val wechatInfo = MutableLiveData<WechatInfoResp>()

    @JvmField val userIds = MutableLiveData<List<Int>>()

    @JvmField val videoPoint = MutableLiveData<VideoPointResp>()
    @JvmField val lessonGuide = MutableLiveData<LessonGuideResp>()

    /**
     * Falls back to 0 when no status has arrived yet or when extra or courseId is null; for
     * example, a status whose extra holds courseId 12 gives 12, and an empty one gives 0.
     */
    fun currentCourseId() = livePlanStatus.value?.extra?.courseId ?: 0

    /**
     * Each call starts a new request and never cancels an earlier one, so with two calls in flight
     * the response that arrives last sets livePlanStatus.
     */
    fun loadLivePlanStatus(userId: String, livePlanId: Long) {
        liveService
            .getUserSignStatus(
                userId,
                livePlanId, REFER_SOURCE
            )
            .compose(LivePlanStatusTransformer)
            .switchIoToMain()
            .subscribe(object : BaseErrorObserver<LivePlanStatusResp>() {
                // The subscription is handed to the view model's addDisposable rather than kept
                // here.
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onNext(resp: LivePlanStatusResp) {
                    // Setting value directly instead of postValue is allowed only on the main
                    // thread, so this relies on switchIoToMain delivering results there.
                    livePlanStatus.value = resp
                }
            })
    }

    fun loadProductInfo(
        livePlanId: Long
    ) {
        // PRODUCT_STATUS_ALL asks for every product, while loadPushProductList calls the same
        // endpoint with PRODUCT_STATUS_PUSHED.
        liveService.getProductInfo(livePlanId, PRODUCT_STATUS_ALL)
            .compose(ProductInfoTransformer)
            .switchIoToMain()
            .subscribe(object : BaseErrorObserver<ProductInfoResp>() {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onNext(resp: ProductInfoResp) {
                    productInfo.value = resp
                }
            })
    }

    fun loadWechatInfo(
        livePlanId: Long
    ) {
        // Same chain shape as loadProductInfo, but with no status argument, and the payload goes
        // to wechatInfo.
        liveService.getWechatInfo(livePlanId)
            .compose(WechatInfoTransformer)
            .switchIoToMain()
            .subscribe(object : BaseErrorObserver<WechatInfoResp>() {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onNext(resp: WechatInfoResp) {
                    wechatInfo.value = resp
                }
            })
    }

    /**
     * The status once more, for the views that only follow it: the result goes to
     * livePlanStatusAlt, not to livePlanStatus, so the room is not routed again.
     */
    fun loadLivePlanStatusOnly(userId: String, livePlanId: Long) {
        liveService.getUserSignStatus(userId, livePlanId, REFER_SOURCE)
            .compose(LivePlanStatusTransformer)
            .switchIoToMain()
            .subscribe(LivePlanStatusObserver(this))
    }

    /** The products pushed in the room so far; their number goes to counter. */
    fun loadPushProductList(livePlanId: Long) {
        liveService.getProductInfo(livePlanId, PRODUCT_STATUS_PUSHED)
            .compose(ProductInfoTransformer)
            .switchIoToMain()
            .subscribe(ProductObserver(this))
    }

    /** The user's roles (ids) in the room's business; they go to userIds. */
    fun loadUserRoles(userId: String) {
        // The casts check only the raw Observable class at run time, so element types that are not
        // Int pass here and only fail where the list items are read as Int.
        @Suppress("UNCHECKED_CAST")
        (roomService.getUserRoles(userId, BIZ_TYPE_LIVE) as Observable<BaseResponse<List<Int>>>)
            .compose(ListTransformer.INSTANCE as ObservableTransformer<BaseResponse<List<Int>>, List<Int>>)
            .switchIoToMain()
            .subscribe(ListObserver(this))
    }

    /**
     * A change of the play source: the ordinal of the Lifecycle.Event (ON_CREATE starts the URL at
     * index, ON_DESTROY drops the source).
     */
    data class PlaySourceChanges(val event: Int, val index: Int = 0, val url: String? = null)

    companion object {
        /** Where the status request comes from. */
        const val REFER_SOURCE = "app"

        /**
         * Second argument to getProductInfo: asks for all products.
         */
        const val PRODUCT_STATUS_ALL = 0

        /**
         * Second argument to getProductInfo: asks only for products already pushed in the room.
         */
        const val PRODUCT_STATUS_PUSHED = 1

        /**
         * Business type sent with getUserRoles.
         */
        const val BIZ_TYPE_LIVE = 1
    }

    // Unwraps the response: code 20000 emits the payload (a fresh instance when it is null),
    // any other code fails with the matching exception.
    object LivePlanStatusTransformer :
        ObservableTransformer<BaseResponse<LivePlanStatusResp>, LivePlanStatusResp> {

        object LivePlanStatusParser :
            Function<BaseResponse<LivePlanStatusResp>, Observable<LivePlanStatusResp>> {

            override fun apply(t: BaseResponse<LivePlanStatusResp>): Observable<LivePlanStatusResp> {
                return when (t.code) {
                    // Code 20000 is success; when data is null, Class.newInstance builds an empty
                    // payload through the no-arg constructor, and if that throws, flatMap sends
                    // the exception to onError.
                    20000 -> Observable.just(t.data ?: LivePlanStatusResp::class.java.newInstance())

                    // The server message is passed to each exception, and only the else branch
                    // also keeps the numeric code.
                    40003 -> {
                        Observable.error(
                            LoginInvalidException(
                                t.msg
                            )
                        )
                    }

                    // 40023 fails the chain with ForbiddenException.
                    40023 -> {
                        Observable.error(
                            ForbiddenException(
                                t.msg
                            )
                        )
                    }

                    // 50000 fails the chain with ParamException.
                    50000 -> {
                        Observable.error(
                            ParamException(
                                t.msg
                            )
                        )
                    }

                    else -> {
                        // Any code without its own branch, 40001 for instance, becomes
                        // ApiCodeException(40001, msg), so the observer can still read the code.
                        Observable.error(
                            ApiCodeException(
                                t.code,
                                t.msg
                            )
                        )
                    }
                }
            }
        }

        override fun apply(upstream: Observable<BaseResponse<LivePlanStatusResp>>):
                ObservableSource<LivePlanStatusResp> {
            // flatMap lets one response become either a single value or an error, and an error
            // ends the stream, so the observer gets no onNext after it.
            return upstream.flatMap(LivePlanStatusParser)
        }
    }

    /**
     * Same code mapping as LivePlanStatusTransformer, for product responses; loadProductInfo and
     * loadPushProductList both use it.
     */
    object ProductInfoTransformer :
        ObservableTransformer<BaseResponse<ProductInfoResp>, ProductInfoResp> {

        object ProductInfoParser :
            Function<BaseResponse<ProductInfoResp>, Observable<ProductInfoResp>> {

            override fun apply(t: BaseResponse<ProductInfoResp>): Observable<ProductInfoResp> {
                return when (t.code) {
                    // A null product payload becomes a reflectively built empty ProductInfoResp,
                    // so onNext still runs and the field or counter is still updated.
                    20000 -> Observable.just(t.data ?: ProductInfoResp::class.java.newInstance())

                    40003 -> {
                        Observable.error(
                            LoginInvalidException(
                                t.msg
                            )
                        )
                    }

                    40023 -> {
                        Observable.error(
                            ForbiddenException(
                                t.msg
                            )
                        )
                    }

                    50000 -> {
                        Observable.error(
                            ParamException(
                                t.msg
                            )
                        )
                    }

                    else -> {
                        Observable.error(
                            ApiCodeException(
                                t.code,
                                t.msg
                            )
                        )
                    }
                }
            }
        }

        override fun apply(upstream: Observable<BaseResponse<ProductInfoResp>>):
                ObservableSource<ProductInfoResp> {
            return upstream.flatMap(ProductInfoParser)
        }
    }

    /**
     * Same code mapping again, for WeChat info responses from loadWechatInfo.
     */
    object WechatInfoTransformer :
        ObservableTransformer<BaseResponse<WechatInfoResp>, WechatInfoResp> {

        object WechatInfoParser :
            Function<BaseResponse<WechatInfoResp>, Observable<WechatInfoResp>> {

            override fun apply(t: BaseResponse<WechatInfoResp>): Observable<WechatInfoResp> {
                return when (t.code) {
                    // A null WeChat payload also becomes an empty instance instead of an error.
                    20000 -> Observable.just(t.data ?: WechatInfoResp::class.java.newInstance())

                    40003 -> {
                        Observable.error(
                            LoginInvalidException(
                                t.msg
                            )
                        )
                    }

                    40023 -> {
                        Observable.error(
                            ForbiddenException(
                                t.msg
                            )
                        )
                    }

                    50000 -> {
                        Observable.error(
                            ParamException(
                                t.msg
                            )
                        )
                    }

                    else -> {
                        Observable.error(
                            ApiCodeException(
                                t.code,
                                t.msg
                            )
                        )
                    }
                }
            }
        }

        override fun apply(upstream: Observable<BaseResponse<WechatInfoResp>>):
                ObservableSource<WechatInfoResp> {
            return upstream.flatMap(WechatInfoParser)
        }
    }
}

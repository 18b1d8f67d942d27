/*
 * Home view model that loads the daily painting tip and spreads one response over several LiveData
 * fields: the top card, the lesson list and its current lesson, and a flag for having more than
 * one lesson. The request passes through TipMapper, which turns code 20000 into the payload and
 * any other code into a typed exception. Those exceptions reach onError and are posted to
 * errorLiveData. The subscription's Disposable is handed to the inherited addDisposable. refresh
 * starts this load and posts true to refreshingLiveData without waiting for the response.
 */
package excellent.work

import androidx.lifecycle.MutableLiveData
import app.api.ApiCodeException
import app.api.ForbiddenException
import app.api.LoginInvalidException
import app.api.ParamException
import app.base.ListViewModel
import app.base.observer.BaseErrorObserver
import app.core.switchIoToMain as io2mainThread
import com.renberia.gysh.bean.DayLessonBean
import com.renberia.gysh.bean.EveryDayPaintingTipResp
import com.renberia.gysh.bean.HomeTopCardItem
import com.renberia.gysh.bean.HomeTopCardItem.HomeTopLivePlanItem
import com.renberia.gysh.bean.HomeTopCardItem.NewUserItem
import com.renberia.gysh.bean.HomeTopCardItem.NoLivePlan
import com.renberia.gysh.network.BaseResponse
import app.ui.AccountUtils
import account.session.UserSession
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Function

class ParentViewModel : ListViewModel() {


    val topCardLiveData = MutableLiveData<HomeTopCardItem>()
    //课程列表
    var dayLessons: List<DayLessonBean> = listOf()
    //当前开课课程
    val dayLessonLiveData = MutableLiveData<DayLessonBean?>()

    //是否有多个课程
    val hasMultipleLessonsLiveData = MutableLiveData<Boolean>()


    /**
     * Receives every load error. refreshDone returns this same object, so its observers see these
     * errors too.
     */
    val errorLiveData = MutableLiveData<Throwable>()
    val countdownLiveData = MutableLiveData<Long>()
    val loadingLiveData = MutableLiveData<Boolean>()
    val refreshingLiveData = MutableLiveData<Boolean>()
    /**
     * Posted true by ScrollTopClickListener when the app bar is scrolled away.
     */
    val emptyLiveData = MutableLiveData<Boolean>()

    // The names the home tab and its excellent-work pages read.
    val topCard get() = topCardLiveData
    /**
     * Each alias returns the same instance as the field it names, so observers and posts through
     * either name meet on one LiveData.
     */
    val changeVisible get() = hasMultipleLessonsLiveData
    val dayLesson get() = dayLessonLiveData
    val refreshDone get() = errorLiveData
    val submitCount get() = countdownLiveData
    val scrollTop get() = loadingLiveData

    /**
     * Reloads the tip of the day and asks the excellent-work list to reload from its first page.
     */
    fun refresh() {
        loadPaintingTip()
        // The true value is posted at once, before the tip request answers, and nothing in this
        // class resets it to false.
        refreshingLiveData.postValue(true)
    }


    /**
     * 加载每日绘画小贴士
     */
    fun loadPaintingTip() =
        apiService.getDailyPaintingTip().compose(TipMapper)
            .io2mainThread()
            .subscribe(object : BaseErrorObserver<EveryDayPaintingTipResp>() {

                override fun onSubscribe(disposable: Disposable) {
                    // Registering the Disposable lets ListViewModel dispose of the request
                    // together with its other subscriptions.
                    addDisposable(disposable)
                }

                override fun onError(throwable: Throwable) {
                    super.onError(throwable)
                    // The base observer handles the error first, and then the error is published
                    // for the UI.
                    errorLiveData.postValue(throwable)
                }

                override fun onNext(resp: EveryDayPaintingTipResp) {
                    resp?.let {
                        // banner数据
                        topCardLiveData.postValue(
                            if (it.isNewUser || AccountUtils.isGuest(
                                    UserSession.currentUser
                                )
                            ) {
                                //新用户或游客展示广告位

                                val adList = it.adList?.getOrNull(0)
                                // New users and guests get the first ad. A missing or empty ad
                                // list gives adJump 1 and empty strings for the other four fields.
                                NewUserItem(
                                    adList?.adJump ?: 1,
                                    adList?.adPic ?: "",
                                    adList?.adUrl ?: "",
                                    adList?.programId ?: "",
                                    adList?.programPath ?: ""

                                )
                            } else {
                                // For signed-in users, a response without a plan gives NoLivePlan.
                                // Otherwise the card carries the plan count (0 if missing) and the
                                // first vertical cover ("" if missing).
                                if (!it.hasPlan) {
                                    NoLivePlan
                                } else {
                                    HomeTopLivePlanItem(
                                        it.livePlanInfo?.livePlanCount ?: 0,
                                        it.livePlanInfo?.livePlanPic?.verticalCovers?.getOrNull(0) ?: ""
                                    )
                                }
                            }
                        )
                        // dayLessons is replaced synchronously, while the LiveData values below
                        // reach observers later through postValue.
                        dayLessons = it.dayLessonList ?: listOf()
                        // Two or more lessons count as multiple. A null list counts as size 0, so
                        // the flag is false.
                        hasMultipleLessonsLiveData.postValue((it.dayLessonList?.size ?: 0) > 1)
                        // 列表数据
                        dayLessonLiveData.postValue(it.dayLessonList?.run { this.lastOrNull() })
                    }
                }
            })
    /**
     * Converts each BaseResponse into either its payload or an error before it reaches the
     * observer.
     */
    private object TipMapper : ObservableTransformer<BaseResponse<EveryDayPaintingTipResp>, EveryDayPaintingTipResp> {

        override fun apply(upstream: Observable<BaseResponse<EveryDayPaintingTipResp>>): ObservableSource<EveryDayPaintingTipResp> =
            upstream.flatMap(ResponseUnwrapper)

        private object ResponseUnwrapper :
            Function<BaseResponse<EveryDayPaintingTipResp>, Observable<EveryDayPaintingTipResp>> {

            // newInstance needs an accessible no-argument constructor. An exception thrown inside
            // this flatMap function is delivered to onError rather than thrown to the caller.
            @Throws(IllegalAccessException::class, InstantiationException::class)
            override fun apply(it: BaseResponse<EveryDayPaintingTipResp>): Observable<EveryDayPaintingTipResp> {
                return when (it.code) {
                    // A success response with null data still emits an empty
                    // EveryDayPaintingTipResp, so onNext always runs for code 20000.
                    20000 -> Observable.just(it.data ?: EveryDayPaintingTipResp::class.java.newInstance())

                    // Each listed code maps to its own exception type carrying msg. Any other code
                    // becomes an ApiCodeException that keeps both code and msg.
                    40003 -> Observable.error(LoginInvalidException(it.msg))

                    40023 -> Observable.error(ForbiddenException(it.msg))

                    50000 -> Observable.error(ParamException(it.msg))

                    else -> Observable.error(ApiCodeException(it.code, it.msg))
                }
            }
        }
    }

}

/*
 * Loads a lesson's comments 20 at a time and publishes each outcome on commentsLiveData as a pair
 * of a first-page flag and the items, or null items after a failure. pageIndex moves forward
 * before each request and moves back on error. Callers can therefore call loadComments again to
 * fetch either the next page or the one that failed.
 */
package app.jaltara

import androidx.lifecycle.MutableLiveData
import app.api.ApiCodeException
import app.api.ForbiddenException
import app.api.LoginInvalidException
import app.api.ParamException
import app.base.ListViewModel
import app.base.observer.BaseErrorObserver
import app.core.AppUtils
import com.renberia.gysh.bean.CommentLikeResult
import com.renberia.gysh.bean.LessonCommentBean
import com.renberia.gysh.bean.LessonCommentListResp
import com.renberia.gysh.network.BaseResponse
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.disposables.Disposable

class CommentViewModel : ListViewModel() {
    /**
     * Page number to request on the next load; post-incremented when the request is built, so it
     * counts the pages that have succeeded or are still in flight.
     */
    var pageIndex = 0

    /**
     * First: whether the result belongs to the first page (replace rather than append). Second:
     * the page's items, or null when the load failed.
     */
    val commentsLiveData = MutableLiveData<Pair<Boolean, List<LessonCommentBean>?>>()



    val newComment = MutableLiveData<LessonCommentBean>()

    val likeResult = MutableLiveData<CommentLikeResult>()

    fun loadComments(livePlanId: Long) {
        // Post-increment: with pageIndex at 0, page 0 is requested and pageIndex becomes 1, which
        // onNext reads as the first page; the next call asks for page 1 and leaves 2.
        val observable = apiService.getLessonComments(livePlanId, pageIndex++, 20)
                // 按接口返回码转换为数据或对应异常
                .compose(ObservableTransformer<BaseResponse<LessonCommentListResp>, LessonCommentListResp> { upstream ->
                    upstream.flatMap<LessonCommentListResp> { response ->
                        when (response.code) {
                            // Only 20000 lets data through; a null body is replaced with a
                            // reflectively constructed response, so onNext still fires, and a
                            // construction failure thrown inside flatMap reaches onError.
                            20000 -> Observable.just(response.data ?: LessonCommentListResp::class.java.newInstance())
                            40003 -> Observable.error(LoginInvalidException(response.msg))
                            40023 -> Observable.error(ForbiddenException(response.msg))
                            50000 -> Observable.error(ParamException(response.msg))
                            else -> Observable.error(ApiCodeException(response.code, response.msg))
                        }
                    }
                })
        // onNext and onError set LiveData.value, which is only allowed on the main thread, so they
        // rely on this wrapper for their delivery thread.
        AppUtils.switchIoToMain(observable)
                .subscribe(object : BaseErrorObserver<LessonCommentListResp>() {
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        // The failed page is handed back so the next load asks for it again;
                        // pageIndex == 0 then means the failed request was the first page, so the
                        // observer can tell a first load from a load-more.
                        pageIndex--
                        commentsLiveData.value = Pair(pageIndex == 0, null)
                    }

                    // Replaces the base observer's onSubscribe and hands the subscription to
                    // ListViewModel's addDisposable.
                    override fun onSubscribe(d: Disposable) {
                        addDisposable(d)
                    }

                    override fun onNext(response: LessonCommentListResp) {
                        // pageIndex was already advanced, so 1 here means page 0 just arrived.
                        commentsLiveData.value = Pair(pageIndex == 1, response?.items)
                    }
                })
    }
}

/*
 * Loads one subject's homework for the current user in pages of 20, maps each entry into a
 * MyHomeworkItem and posts it through ListViewModel's postList, and sends like or unlike requests.
 * The page field holds the last page asked for: an explicit page replaces it, null advances it by
 * one, and a failure moves it back so the same page is requested again.
 */
package app.homework

import androidx.lifecycle.MutableLiveData
import app.base.ListViewModel
import app.base.observer.BaseErrorObserver
import app.core.switchIoToMain
import account.session.UserSession
import com.renberia.gysh.bean.HomeworkLikeReq
import com.renberia.gysh.bean.HomeworkListResp
import com.renberia.gysh.bean.MyHomeworkItem
import io.reactivex.rxjava3.disposables.Disposable

/**
 * 负责拉取指定学科的作业分页数据以及点赞更新。
 */
class HomeworkTabViewModel : ListViewModel() {
    /**
     * Starts at 1 and is shared by every loadPage call on this view model.
     */
    private var page = 1

    fun loadHomework(subjectId: Long, targetPage: Int?) = loadPage(subjectId, targetPage)

    @JvmField val likeUpdate = MutableLiveData<Pair<Long, Long>>()

    @JvmField val loadingFlag= MutableLiveData<Boolean>()

    /**
     * 根据页码拉取作业数据并在失败时返回空态。
     */
    fun loadPage(subjectId: Long, targetPage: Int?) {
        // Example: with page at 2, null gives 3, and if that request fails page drops back to 2;
        // passing 1 resets paging on refresh.
        page = targetPage ?: (page + 1)
        // Captured now because page can change, through onError or another call, before this
        // request answers.
        val requestPage = page
        // A new list per request, so a failure posts an empty list instead of earlier rows.
        val mDataList = mutableListOf<MyHomeworkItem>()
        apiService.getStudentHomeworkList(subjectId, UserSession.currentUser.userId, page, 20)
                .compose(HomeworkListTransformer)
                .switchIoToMain()
                .subscribe(object : BaseErrorObserver<HomeworkListResp>() {
                    override fun onSubscribe(d: Disposable) {
                        addDisposable(d)
                    }

                    override fun onNext(response: HomeworkListResp) {
                        // A null homeworkList still reaches postList below, as an empty page that
                        // is not flagged as an error.
                        response?.homeworkList?.let { list ->//列表接口-作业列表
                            mDataList.addAll(list.map {
                                MyHomeworkItem( homeworkId=it.homeworkId, livePlanId = it.livePlanId, cover = it.photoUrl.orEmpty(), coverW = it.photoWidth, coverH = it.photoHeight, timeStr = it.livePlanName.orEmpty(), title = it.title.orEmpty(), likeCount = it.likeCount, liked= it.isLike, state = it.status, hasRead = it.hasRead == 1)
                            })
                        }
                        // More pages are assumed whenever a full 20 rows arrive, so a last page of
                        // exactly 20 costs one extra request that comes back short.
                        postList(requestPage, mDataList, false, mDataList.size >= 20)
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        // Posts the still-empty list with true in the place where onNext passes
                        // false.
                        postList(requestPage, mDataList, true)
                        // The failed page is handed back, so the next load asks for it again.
                        if (page > 1) page--
                    }

                })
    }

    /**
     * 点赞/取消点赞：已点赞时传 2，否则传 1。
     */
    fun like(homeworkId: Long, liked: Boolean) {
        // The request type comes from the row's liked state at click time; the view model keeps no
        // like state of its own.
        apiService.likeHomework(HomeworkLikeReq(homeworkId, UserSession.currentUser.userId, if (liked) 2 else 1, UserSession.currentUser.userId))
                .compose(HomeworkLikeTransformer.INSTANCE)
                .switchIoToMain()
                .subscribe(LikeObserver(this, homeworkId, liked))
    }
}

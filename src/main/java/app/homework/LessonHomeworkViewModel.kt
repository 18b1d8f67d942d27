/*
 * Loads, for the homework screen, the user's subject tabs, course picker items and pages of live
 * lessons with their homework status, and posts each result into MutableLiveData fields that views
 * observe. Each request calls apiService and passes the BaseResponse through a nested transformer.
 * The transformer turns the response code into either the payload or a typed exception. The
 * request then subscribes with a BaseErrorObserver whose subscription goes to addDisposable.
 * Lesson paging keeps state in page, so unless nextPage is given, the page a call asks for depends
 * on earlier calls.
 */
package app.homework

import account.session.UserSession
import androidx.lifecycle.MutableLiveData
import app.api.ApiCodeException
import app.api.ForbiddenException
import app.api.LoginInvalidException
import app.api.ParamException
import app.base.ListViewModel
import app.base.observer.BaseErrorObserver
import app.tabs.TabItem
import com.renberia.gysh.bean.LessonHomeworkListResp
import com.renberia.gysh.bean.LessonListResult
import com.renberia.gysh.bean.SelectCourseItem
import com.renberia.gysh.bean.SelectLessonItem
import com.renberia.gysh.bean.UserSubjectListResp
import com.renberia.gysh.network.BaseResponse
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Function
import app.core.switchIoToMain as ioToMain
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class LessonHomeworkViewModel : ListViewModel() {
    val subjectTabs = MutableLiveData<List<TabItem>>()
    @JvmField val courseItems = MutableLiveData<List<SelectCourseItem>>()
    @JvmField val error = MutableLiveData<Throwable>()
    @JvmField val errorMessage = MutableLiveData<String>()

    val lessonList = MutableLiveData<LessonListResult>() // 直播课列表 LiveData

    private var page = 1

    /** The lesson picked for submitting, set when its button is pressed. */
    var selectedLivePlanId: Long? = null

    /**
     * Returns the lessonList instance itself, so observing either property sees the same posts.
     */
    val lessonListResult get() = lessonList

    /**
     * Passes nextPage straight through; null means advance from the current page, as loadLessons
     * does.
     */
    fun loadHomework(courseId: Long, nextPage: Int?) = loadLessons(courseId, nextPage)

    /** Loads the user's courses for the course picker into courseItems. */
    fun getCourseList() {
        // The user id is read from UserSession at call time, and each call hands
        // CourseListObserver this view model and a fresh empty list.
        apiService.getCourseList(UserSession.currentUser.userId, null)
            .compose(ScheduleCourseListTransformer.INSTANCE)
            .ioToMain()
            .subscribe(CourseListObserver(this, mutableListOf<SelectCourseItem>()))
    }
    private var courseId: Long? = null

    fun loadLessons(courseId: Long, nextPage: Int? = null) {
        // Created per call, so each posted result holds only the items of the page this call
        // requested.
        val lessons = mutableListOf<SelectLessonItem>() // 用于暂存加载的 items
        // An explicit nextPage wins; otherwise page advances by one. Since page starts at 1, a
        // first loadLessons(id) asks for page 2, while loadLessons(id, 1) asks for 1 and a
        // following loadLessons(id) asks for 2.
        page = nextPage ?: (page + 1)
        // Captured because page is shared: if another call changes page before this response
        // arrives, the posted result still names the page this request asked for.
        val requestedPage = page

        apiService.getLessonHomeworkList(
            courseId = courseId,
            userId = UserSession.currentUser.userId,
            page = page,
            pageSize = 20
        ).compose(LessonHomeworkTransformer())
            .ioToMain()
            .subscribe(object : BaseErrorObserver<Any?>() {

                // Each item's startAt is multiplied by 1000 to make Date milliseconds, so it is
                // read as seconds. The cover is the first vertical cover, falling back to an empty
                // string when that list is null or empty.
                override fun onNext(t: Any?) {
                    // A null response or null items skips the mapping and still posts a result
                    // with an empty list and canLoad false.
                    val response = t as LessonHomeworkListResp?
                    response?.let { resp ->
                        resp.items?.let { lessonHomeworkItems ->
                            val lessonItems = lessonHomeworkItems.map { lessonHomeworkItem ->
                                SelectLessonItem(
                                    livePlanId = lessonHomeworkItem.livePlanId,
                                    lessonCover = lessonHomeworkItem.covers.verticalCovers
                                        ?.getOrNull(0) ?: "",
                                    title = lessonHomeworkItem.name,
                                    teacherName = "主讲老师：${lessonHomeworkItem.anchorName}",
                                    liveTimeStr = "直播时间：${
                                        SimpleDateFormat(
                                            "MM.dd HH:mm",
                                            Locale.CHINA
                                        ).format(Date(lessonHomeworkItem.startAt * 1000L))
                                    }",
                                    haveSubmit = lessonHomeworkItem.hasSubmitHomework,
                                )
                            }
                            lessons.addAll(lessonItems)
                        }
                    }


                    // canLoad compares against the page size of 20: a full page of 20 means more
                    // may follow, while 13 items marks the last page.
                    lessonList.value =
                        LessonListResult(
                            list = lessons,
                            courseId = courseId,
                            canLoad = lessons.size >= 20,
                            page = requestedPage
                        )

                }

                override fun onSubscribe(d: Disposable) = addDisposable(d)

                override fun onError(e: Throwable) {
                    // After the base observer handles e, a result with canLoad false is posted so
                    // paging stops for this course.
                    super.onError(e)
                    lessonList.value =
                        LessonListResult(
                            list = lessons,
                            courseId = courseId,
                            canLoad = false,
                            page = requestedPage
                        )
                }
            })
    }

    fun loadSubjects() {

        apiService.getMySubjects(UserSession.currentUser.userId)
            .compose(SubjectListTransformer())
            .ioToMain()
            .subscribe(object : BaseErrorObserver<Any?>() {
                // Tabs keep server order, and only index 0 starts selected. A null subjectList
                // returns from let without posting, so subjectTabs keeps its last value.
                override fun onNext(t: Any?) {
                    (t as UserSubjectListResp?)?.let { response ->
                        val subjects = response.subjectList?.mapIndexed { index, subject ->
                            TabItem(
                                subject.subjectId,
                                subject.subjectName,
                                index == 0 // 默认选中第一个
                            )
                        } ?: return@let
                        subjectTabs.value = subjects
                    }
                }

                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // Observers of subjectTabs receive null on failure.
                    subjectTabs.value = null
                }
            })

    }


    /**
     * 科目列表转换器
     */
    class SubjectListTransformer : ObservableTransformer<BaseResponse<UserSubjectListResp>, UserSubjectListResp> {
        override fun apply(
            upstream: Observable<BaseResponse<UserSubjectListResp>>
        ): ObservableSource<UserSubjectListResp> {
            // flatMap turns each response into either one item or an error, so a rejected code
            // ends the stream through onError rather than reaching onNext.
            return upstream.flatMap(SubjectListResponseParser())
        }

        private class SubjectListResponseParser : Function<BaseResponse<UserSubjectListResp>, Observable<UserSubjectListResp>> {
            override fun apply(response: BaseResponse<UserSubjectListResp>): Observable<UserSubjectListResp> {
                return when (response.code) {
                    // A null data field is replaced by a reflectively built instance, which needs
                    // a no-argument constructor; if that reflection throws, flatMap delivers it as
                    // an error.
                    20000 -> Observable.just(response.data ?: UserSubjectListResp::class.java.newInstance())
                    40003 -> Observable.error(LoginInvalidException(response.msg))
                    50000 -> Observable.error(ParamException(response.msg))
                    40023 -> Observable.error(ForbiddenException(response.msg))
                    else -> Observable.error(ApiCodeException(response.code, response.msg))
                }
            }
        }
    }

    class LessonHomeworkTransformer :
        ObservableTransformer<BaseResponse<LessonHomeworkListResp>, LessonHomeworkListResp> {
        override fun apply(upstream: Observable<BaseResponse<LessonHomeworkListResp>>): ObservableSource<LessonHomeworkListResp> =
            upstream.flatMap(LessonHomeworkResponseParser())

        class LessonHomeworkResponseParser :
            Function<BaseResponse<LessonHomeworkListResp>, Observable<LessonHomeworkListResp>> {
            override fun apply(
                response: BaseResponse<LessonHomeworkListResp>
            ): Observable<LessonHomeworkListResp> =
                when (response.code) {
                    // Same fallback as for subjects, so onNext gets a non-null response whose
                    // items may still be null.
                    20000 -> Observable.just(
                        response.data ?: LessonHomeworkListResp::class.java.newInstance()
                    )

                    50000 -> Observable.error(ParamException(response.msg))

                    40023 -> Observable.error(ForbiddenException(response.msg))

                    40003 -> Observable.error(LoginInvalidException(response.msg))

                    else -> Observable.error(ApiCodeException(response.code, response.msg))
                }
        }
    }
}

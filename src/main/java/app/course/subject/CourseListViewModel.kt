/*
 * Fetches the current user's course list, checks the response code in an Rx transformer, and turns
 * the result into subject tabs and course rows. loadSubjectsAndCourses calls apiService and
 * composes CourseListTransformer, which unwraps each BaseResponse or turns it into a typed error,
 * then subscribes. onNext fills subjectTabs and the inherited listItems. onError sets subjectTabs
 * to null and leaves listItems untouched. The nested CourseResponseMapper does the code check, and
 * both it and the transformer are shared through companion instances.
 */
package app.course.subject

import androidx.lifecycle.MutableLiveData
import account.session.UserSession
import app.api.ApiCodeException
import app.api.ForbiddenException
import app.api.LoginInvalidException
import app.api.ParamException
import app.base.ListViewModel
import app.base.observer.BaseErrorObserver
import app.tabs.TabItem
import com.renberia.gysh.bean.BaseListItem
import com.renberia.gysh.bean.DividerItem
import com.renberia.gysh.bean.ScheduleConvertUtil
import com.renberia.gysh.bean.ScheduleCourseListResp
import com.renberia.gysh.bean.TitleItem
import com.renberia.gysh.network.BaseResponse
import app.core.switchIoToMain
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Function

/**
 * @clsName: CourseListViewModel
 */
class CourseListViewModel : ListViewModel() {
    //Tab列表
    val subjectTabs = MutableLiveData<List<TabItem>?>()

    /**
     * 获取科目Tab和课程列表数据
     */
    fun loadSubjectsAndCourses() {
        // Passes the user id from UserSession.currentUser and null as the second argument. compose
        // runs before switchIoToMain, so a non-success code reaches onError as an exception and
        // never reaches onNext.
        this.apiService.getCourseList(
            UserSession.currentUser.userId, null
        )
                //数据转化
                .compose(CourseListTransformer.TRANSFORMER)
                .switchIoToMain()
                .subscribe(object : BaseErrorObserver<Any>() {
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        // Null here, unlike the possibly empty list posted by onNext, separates a
                        // failed load from a user with no subjects.
                        subjectTabs.value = null
                    }

                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                        // Hands the subscription to the inherited addDisposable before any item
                        // arrives.
                        addDisposable(d)
                    }

                    override fun onNext(data: Any) {
                        val resp = data as ScheduleCourseListResp?

                        val subjectTabData = resp?.subjectList?.takeIf { it.isNotEmpty() }
                        // Tabs stay an empty list when subjectList is null or empty; otherwise a
                        // selected tab with id -1 goes first, so two subjects give three tabs.
                        val tabItems = ArrayList<TabItem>()
                        subjectTabData
                                ?.map { subjectTabInfo -> TabItem(subjectTabInfo.subjectId, subjectTabInfo.name, false) }
                                ?.let {
                                    tabItems.add(TabItem(-1L, "全部", true))
                                    tabItems.addAll(it)
                                }
                        subjectTabs.value = tabItems

                        // With three courses the list becomes TitleItem("3"), the three course
                        // rows, then a 20f DividerItem, five entries in all; the count is read
                        // before the title is inserted. No courses leave the list empty, and it is
                        // still posted.
                        val items = ArrayList<BaseListItem>()
                        resp?.courseList?.map { courseInfo ->
                            ScheduleConvertUtil.convertToCourseItem(courseInfo)
                        }?.let {
                            items.addAll(it)
                            if (items.isNotEmpty()) {
                                items.add(0, TitleItem(items.count().toString(), 0))
                                items.add(DividerItem(20f))
                            }
                        }
                        listItems.value = items
                    }
                })
    }


    /**
     * 数据转换
     */
    class CourseListTransformer<Upstream, Downstream> : ObservableTransformer<BaseResponse<ScheduleCourseListResp>, ScheduleCourseListResp> {
        override fun apply(upstream: Observable<BaseResponse<ScheduleCourseListResp>>): ObservableSource<ScheduleCourseListResp> {
            return upstream.flatMap(CourseResponseMapper.MAPPER)
        }

        companion object {
            val TRANSFORMER = CourseListTransformer<Any, Any>()
        }

        class CourseResponseMapper<T, R> : Function<BaseResponse<ScheduleCourseListResp>, Observable<ScheduleCourseListResp>> {
            override fun apply(baseResponse: BaseResponse<ScheduleCourseListResp>): Observable<ScheduleCourseListResp> {
                return when (baseResponse.code) {
                    // Only 20000 yields a value; a null data is replaced by an instance built
                    // through reflection with the no-argument constructor, so this path emits a
                    // non-null object or throws.
                    20000 -> {
                        (baseResponse.data ?: ScheduleCourseListResp::class.java.newInstance())
                            .run {
                                Observable.just(this)
                            }
                    }
                    // These codes become LoginInvalidException, ForbiddenException and
                    // ParamException carrying the server msg; any other code puts both code and
                    // msg into ApiCodeException.
                    40003 -> {
                        Observable.error(LoginInvalidException(baseResponse.msg))
                    }
                    40023 -> {
                        Observable.error(ForbiddenException(baseResponse.msg))
                    }
                    50000 -> {
                        Observable.error(ParamException(baseResponse.msg))
                    }
                    else -> {
                        Observable.error(ApiCodeException(baseResponse.code, baseResponse.msg))
                    }
                }
            }

            companion object {
                val MAPPER = CourseResponseMapper<Any, Any>()
            }
        }

    }
}

/*
 * Loads the courses the current user has under one subject and turns them into list rows for the
 * screen. A shared transformer unwraps each BaseResponse: it passes the data on for the success
 * code and turns every other code into a typed exception that reaches the observer's onError.
 * loadSubjectCourses subscribes and registers the subscription through addDisposable. It then
 * writes to listItems, either a freshly built row list or null on failure.
 */
package app.course.subject

import account.session.UserSession
import app.core.switchIoToMain
import app.api.ApiCodeException
import app.api.ForbiddenException
import app.api.LoginInvalidException
import app.api.ParamException
import app.base.ListViewModel
import com.renberia.gysh.bean.BaseListItem
import com.renberia.gysh.bean.DividerItem
import com.renberia.gysh.bean.ScheduleConvertUtil
import com.renberia.gysh.bean.ScheduleCourseListBySubjectResp
import com.renberia.gysh.bean.TitleItem
import com.renberia.gysh.network.BaseResponse
import app.base.observer.BaseErrorObserver
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Function

class SubjectCourseListViewModel : ListViewModel() {

    /**
     * Holds no per-request state, so the single shared instance can be applied to every request
     * through compose.
     */
    class SubjectCourseTransformer : ObservableTransformer<BaseResponse<ScheduleCourseListBySubjectResp>,
        ScheduleCourseListBySubjectResp> {
        companion object {
            val instance: SubjectCourseTransformer = SubjectCourseTransformer()
        }

        override fun apply(upstream: Observable<BaseResponse<ScheduleCourseListBySubjectResp>>):
            ObservableSource<ScheduleCourseListBySubjectResp> {
            return upstream
                .flatMap(SubjectCourseResponseMapper.instance)

        }

        class SubjectCourseResponseMapper : Function<BaseResponse<ScheduleCourseListBySubjectResp>,
            Observable<ScheduleCourseListBySubjectResp>> {
            companion object {
                val instance: SubjectCourseResponseMapper = SubjectCourseResponseMapper()
            }

            // 20000 carries the data; every other code becomes an error of its own type
            override fun apply(t: BaseResponse<ScheduleCourseListBySubjectResp>): Observable<ScheduleCourseListBySubjectResp> {
                return when (t.code) {
                    20000 -> {
                        // A null data field is replaced by an empty response object built through
                        // reflection, so onNext always receives a value. Class.newInstance needs
                        // an accessible no-argument constructor.
                        Observable.just(t.data ?: ScheduleCourseListBySubjectResp::class.java.newInstance())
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

    fun loadSubjectCourses(subjectId: Long) {
        // A new list is made on each call, so a reload replaces what listItems held instead of
        // appending to it.
        val list = ArrayList<BaseListItem>()
        apiService.getSubjectCourses(UserSession.currentUser.userId, subjectId)
            .compose(SubjectCourseTransformer.instance)
            .switchIoToMain()
            .subscribe(object : BaseErrorObserver<ScheduleCourseListBySubjectResp>() {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onNext(t: ScheduleCourseListBySubjectResp) {
                    t?.items?.let {
                        val classmates = it.map { ScheduleConvertUtil.convertToCourseItem(it, true) }
                        list.addAll(classmates)
                        // The header and divider are added only when at least one course row
                        // exists. For three courses the title text is "3", because the size is
                        // read before the header is inserted. The list then holds five rows:
                        // title, three courses, divider.
                        if (list.isNotEmpty()) {
                            list.add(0, TitleItem(list.size.toString(), 0))
                            list.add(DividerItem(20f))
                        }
                    }
                    // Assigned even when items is null or empty, so observers get an empty list in
                    // that case; null is left to mean failure.
                    listItems.value = list
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // Runs after the base observer's own error handling and signals failure to
                    // observers with null.
                    listItems.value = null
                }
            })
    }
}

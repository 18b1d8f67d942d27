/*
 * Loads a course's lessons one page at a time. refresh resets page to 1 and loads it. loadPage
 * fetches the page, unwraps the BaseResponse, casts the payload and delivers it on the main
 * thread. Each subscription is kept through addDisposable. onNext turns the rows into list items
 * and posts them with a has-more flag. onError posts an empty page and steps the page counter
 * back.
 */
package app.course.points.viewmodel

import androidx.lifecycle.MutableLiveData
import app.base.ListViewModel
import app.base.observer.BaseErrorObserver
import app.core.switchIoToMain
import app.main.tabs.BaseResponseUnwrapper
import com.renberia.gysh.bean.BaseListItem
import com.renberia.gysh.bean.LivePlanInfo
import com.renberia.gysh.bean.RecordCourseItem
import com.renberia.gysh.bean.ScheduleConvertUtil
import com.renberia.gysh.bean.ScheduleCourseDetailCourseInfo
import com.renberia.gysh.bean.ScheduleListByCourseIdResp
import com.renberia.gysh.bean.ScheduleLivePlanItem
import com.renberia.gysh.network.BaseResponse
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable

/**
 * One course's lessons, paged: live lessons (pageType 1) as live plan rows, the lessons of a
 * recorded course as numbered rows. The first page also carries the course's cover and name.
 */
class CourseDetailViewModel : ListViewModel() {

    /**
     * loadPage sends whatever value this holds, so it must be set before loading.
     */
    var courseId = -1L

    var page = 1

    val courseInfo = MutableLiveData<ScheduleCourseDetailCourseInfo?>()

    fun refresh() {
        page = 1
        loadPage(page)
    }

    fun loadCourseDetail() = refresh()

    /**
     * Inside the observer, page means this parameter, which shadows the field; only the onError
     * step back names the field explicitly.
     */
    fun loadPage(page: Int) {
        // The unchecked cast lets the generic unwrapper be composed. A payload of any other type
        // makes the map below throw ClassCastException, which goes to onError.
        @Suppress("UNCHECKED_CAST")
        (apiService.getLivePlansByCourse(courseId, page, PAGE_SIZE) as Observable<BaseResponse<Any>>)
            .compose(BaseResponseUnwrapper.INSTANCE)
            .map { it as ScheduleListByCourseIdResp }
            .switchIoToMain()
            .subscribe(object : BaseErrorObserver<ScheduleListByCourseIdResp>() {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onNext(t: ScheduleListByCourseIdResp) {
                    // Cover and name are taken only from the first page; later pages leave
                    // courseInfo as it is.
                    if (page == 1) courseInfo.value = t.courseInfo
                    // The course type comes from courseInfo when it is present and otherwise from
                    // each row's own courseType.
                    val items = t.items.orEmpty().map { toItem(it, t.pageType == PAGE_TYPE_LIVE, t.courseInfo?.type ?: it.courseType) }
                    // There are more pages while the rows requested so far are fewer than total;
                    // for example, with total 45, page 2 gives 40 < 45, so there are more, and
                    // page 3 gives 60 < 45, so the list ends.
                    postList(page, items, false, page * PAGE_SIZE < t.total)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // The failed page is posted empty, with true where onNext passes false.
                    postList(page, emptyList(), true)
                    // The failed page is handed back, so the next load-more asks for it again.
                    if (page > 1) this@CourseDetailViewModel.page--
                }
            })
    }

    /**
     * For live rows, a missing liveDuration counts as 0 and a missing cover as an empty string.
     * For recorded rows, displayOrder 3 gives "第3节", and the title falls back to name, then to an
     * empty string.
     */
    private fun toItem(plan: LivePlanInfo, live: Boolean, courseType: Int): BaseListItem =
        if (live) {
            ScheduleLivePlanItem(
                plan.livePlanId,
                ScheduleConvertUtil.convertToLiveState(plan.status, plan.startAt, plan.endAt, plan.liveDuration ?: 0L),
                plan.status,
                plan.anchorName.orEmpty(),
                plan.covers?.horizontalCovers?.getOrNull(0).orEmpty(),
                plan.anchorAvatar.orEmpty(),
                plan.title.orEmpty(),
                plan.playback,
                plan.subjectName,
                plan.courseType
            )
        } else {
            // The players of recorded lessons open by the lesson's plan id.
            RecordCourseItem(plan.livePlanId, "第${plan.displayOrder}节", plan.title ?: plan.name.orEmpty(), courseType)
        }

    companion object {
        const val PAGE_SIZE = 20

        const val PAGE_TYPE_LIVE = 1
    }
}

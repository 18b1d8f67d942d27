/*
 * Loads the schedule tab's plans and turns them into list rows. loadSchedule chooses a request by
 * status, reduces each reply to its plans plus a has-more flag, and posts rows on the main thread.
 * page and lastDay persist between calls, so pages must be loaded in order: page 1 resets lastDay,
 * and toItems reads and updates it so that date rows continue across pages.
 */
package app.course.subject

import account.session.UserSession
import app.base.ListViewModel
import app.base.observer.BaseErrorObserver
import app.core.switchIoToMain
import app.main.tabs.BaseResponseUnwrapper
import app.main.tabs.ScheduleListUnwrapper
import com.renberia.gysh.bean.BaseListItem
import com.renberia.gysh.bean.ScheduleConvertUtil
import com.renberia.gysh.bean.ScheduleLivePlanInfo
import com.renberia.gysh.bean.ScheduleLivePlanItem
import com.renberia.gysh.bean.ScheduleTabLiveListInfoResp
import com.renberia.gysh.bean.ScheduleTopItem
import com.renberia.gysh.network.BaseResponse
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The schedule tab's list: status 2 is today's plans in one piece, the other statuses page
 * through the user's plans. Plans are grouped under a date row per day.
 */
class PlayerHost : ListViewModel() {

    private var page = 1

    // Day of the last plan posted, so a page that goes on with the same day adds no second date row.
    private var lastDay = ""

    fun loadSchedules(tabStatus: Int) = loadSchedule(tabStatus, 1)

    /**
     * Null means the next page; 1 starts again.
     */
    fun loadSchedule(tabStatus: Int, targetPage: Int?) {
        // For example, page 3 with a null target requests page 4, and a target of 1 starts over.
        page = targetPage ?: (page + 1)
        // A fresh first page starts a new day sequence, so its first date row is marked as top.
        if (page == 1) lastDay = ""
        val request: Observable<Pair<List<ScheduleLivePlanInfo>, Boolean>> = if (tabStatus == 2) {
            // Today's list arrives whole, so the has-more flag is always false for this tab.
            apiService.getTodayLiveList(UserSession.currentUser.userId)
                .compose(ScheduleListUnwrapper.INSTANCE)
                .map { it.items.orEmpty() to false }
        } else {
            // The plan list response is widened so that the shared unwrapper applies, and the
            // result is cast back to ScheduleTabLiveListInfoResp in map.
            @Suppress("UNCHECKED_CAST")
            (apiService.getLivePlanList(tabStatus, page, PAGE_SIZE) as Observable<BaseResponse<Any>>)
                .compose(BaseResponseUnwrapper.INSTANCE)
                .map {
                    val resp = it as ScheduleTabLiveListInfoResp
                    // More pages exist while the plans fetched so far are fewer than the total;
                    // for example, page 2 gives 40, which is less than a total of 45, so more
                    // remain.
                    resp.items.orEmpty() to (page * PAGE_SIZE < resp.total)
                }
        }
        request.switchIoToMain()
            .subscribe(object : BaseErrorObserver<Pair<List<ScheduleLivePlanInfo>, Boolean>>() {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onNext(t: Pair<List<ScheduleLivePlanInfo>, Boolean>) {
                    // The second value of the pair is the has-more flag.
                    postList(page, toItems(t.first), false, t.second)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // A failed page posts an empty list with the flag that success leaves false,
                    // then steps page back so the next null call requests the same page again;
                    // page 1 stays at 1.
                    postList(page, emptyList(), true)
                    if (page > 1) page--
                }
            })
    }

    private fun toItems(plans: List<ScheduleLivePlanInfo>): List<BaseListItem> {
        val items = ArrayList<BaseListItem>()
        // Plans are grouped by calendar day as the device's default time zone sees startAt.
        val format = SimpleDateFormat("yyyyMMdd", Locale.CHINA)
        for (plan in plans) {
            val day = format.format(Date(plan.startAt))
            // A new day first closes the previous day's group within this page by marking its last
            // plan row as bottom.
            if (day != lastDay) {
                (items.lastOrNull() as? ScheduleLivePlanItem)?.isBottom = true
                items.add(ScheduleTopItem().apply {
                    formatDate(plan.startAt)
                    // Only the first date row after a reset is marked top, because lastDay is
                    // empty only at that point.
                    isTop = lastDay.isEmpty()
                })
                lastDay = day
            }
            // Missing fields fall back to defaults: an absent live duration counts as 0, absent
            // text becomes empty, and a missing cover list gives empty text.
            items.add(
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
            )
        }
        (items.lastOrNull() as? ScheduleLivePlanItem)?.isBottom = true
        return items
    }

    companion object {
        /**
         * The same value sets the request size and drives the has-more test.
         */
        const val PAGE_SIZE = 20
    }
}

package app.main.tabs

import androidx.lifecycle.MutableLiveData
import account.session.UserSession
import app.base.ListViewModel
import app.core.switchIoToMain
import kotlin.jvm.internal.Ref

/**
 * Shared at activity scope, so every fragment using activityViewModels sees the same badge state.
 */
class BadgeViewModel : ListViewModel() {

    val badgeVisible = MutableLiveData<Boolean>()

    val badgeCount = MutableLiveData<Int>()

    /** Asks for today's live plans; the living badge shows while one of them is live. */
    fun fetchLiveState() {
        apiService.getTodayLiveList(UserSession.currentUser.userId)
            .compose(ScheduleListUnwrapper.INSTANCE)
            .switchIoToMain()
            .subscribe(ScheduleLiveObserver(this, Ref.BooleanRef()))
    }
}

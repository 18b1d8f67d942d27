package excellent.work

import androidx.lifecycle.MutableLiveData
import app.base.ListViewModel
import app.core.AppUtils
import app.base.observer.BaseErrorObserver
import com.renberia.gysh.bean.ExcellentWorkBean
import com.renberia.gysh.bean.ExcellentWorkListResp
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Paged list of excellent works, 20 per page, keyed by the praiseTime cursor.
 */
class ExcellentWorkViewModel : ListViewModel() {
    val todayTotal = MutableLiveData<Long?>()
    private var lastPraiseTime: Long? = null

    /** The paging cursor; null asks for the first page. */
    var cursor: Long?
        get() = lastPraiseTime
        set(value) { lastPraiseTime = value }
    /**
     * The Boolean is true when the result is the first page (no cursor yet); a null list means the
     * load failed.
     */
    val works = MutableLiveData<Pair<Boolean, List<ExcellentWorkBean>?>>()
    fun loadExcellentWorks() {
        // Taken when asked: two first-page loads in flight both answer as the first page.
        val first = lastPraiseTime == null
        AppUtils.switchIoToMain(apiService
            .getPraisedHomeworkList(lastPraiseTime, 20)
            .compose(ExcellentWorkTransformer.TRANSFORMER))
            .subscribe(object : BaseErrorObserver<ExcellentWorkListResp?>() {
                override fun onError(throwable: Throwable) {
                    super.onError(throwable)
                    todayTotal.postValue(null)
                    // The first-page flag is taken from the cursor before any change, so a failed
                    // reload still reports which page failed.
                    works.postValue(Pair(first, null))
                }

                override fun onNext(response: ExcellentWorkListResp?) {
                    todayTotal.postValue(response?.todayTotal?.toLong())
                    // The flag must be computed before lastPraiseTime is updated below, or every
                    // page after the first would read as first.
                    works.postValue(Pair(first, response?.list?.toList()))
                    // The next page's cursor is the last item's praiseTime; an empty or missing
                    // list resets it to null, so the next load starts again from the first page.
                    lastPraiseTime = response?.list?.lastOrNull()?.praiseTime
                }

                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }
            })
    }
}

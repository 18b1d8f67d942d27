/*
 * Holds LiveData for the course screen: the course detail, the lesson's comment count and scroll
 * requests, plus a Koin-injected LiveApi.
 */
package app.jaltara

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.im.error.service.LiveApi
import com.renberia.gysh.bean.JaltaRaDetailBean
import org.koin.core.component.inject

class CourseViewModel : BaseViewModel() {
    /**
     * Koin's inject() delegate is lazy, so the LiveApi is resolved on first access.
     */
    val liveService: LiveApi by inject()

    /**
     * Flag plus list position; onVideoPlayed posts (true, 0).
     */
    val scrollEvent = MutableLiveData<Pair<Boolean, Int>>()

    val courseDetail = MutableLiveData<JaltaRaDetailBean>()

    /**
     * The lesson's comment count, shown on the comment tab; starts at 0.
     */
    val commentCount = MutableLiveData(0)

    fun onVideoPlayed() {
        scrollEvent.value = Pair(true, 0)
    }
}

package app.homework

import androidx.lifecycle.MutableLiveData
import app.base.ListViewModel
import app.im.error.service.MainApi

/**
 * Holds one-shot homework id and error events for observers.
 */
class HomeworkEventViewModel : ListViewModel() {
    @JvmField val homeworkIdEvent = MutableLiveData<Long>()
    @JvmField val errorEvent = MutableLiveData<Throwable>()

    /** The backend the upload and submit steps call. */
    val api: MainApi get() = apiService
}

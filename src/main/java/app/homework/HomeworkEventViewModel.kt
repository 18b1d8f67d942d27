package app.homework

import androidx.lifecycle.MutableLiveData
import app.base.ListViewModel

/**
 * Holds one-shot homework id and error events for observers.
 */
class HomeworkEventViewModel : ListViewModel() {
    val homeworkIdEvent = MutableLiveData<Long>()
    val errorEvent = MutableLiveData<Throwable>()
}

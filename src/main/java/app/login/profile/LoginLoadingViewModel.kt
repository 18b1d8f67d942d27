package app.login.profile

import androidx.lifecycle.MutableLiveData
import app.base.ListViewModel

class LoginLoadingViewModel : ListViewModel() {
    /**
     * Holds a loading flag for observers; nothing in this class sets it.
     */
    val loadingState: MutableLiveData<Boolean> = MutableLiveData()

}

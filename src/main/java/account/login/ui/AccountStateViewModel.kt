package account.login.ui

import app.ui.base.BaseViewModel
import androidx.lifecycle.MutableLiveData

/**
 * Holds loading state for account screens; the LiveData and the plain flag are separate and not
 * kept in sync here.
 */
class AccountStateViewModel : BaseViewModel() {

    val loadingState = MutableLiveData<Boolean>()

    var loading = false
}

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

    /** Whether one-click login works here: set from the auth SDK's environment check. */
    @JvmField
    val aliAuthAvailable = MutableLiveData<Boolean>()

    /** Set once the login page has moved on to one-click login, so it does so only once. */
    @JvmField
    var navigated = false
}

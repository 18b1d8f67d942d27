package app.login.profile

import androidx.lifecycle.MutableLiveData
import app.base.ListViewModel
import app.tabs.TabItem

class LoginListViewModel : ListViewModel() {
    /**
     * Exposes tab items and a more-pages flag; this class never sets them.
     */
    val items: MutableLiveData<List<TabItem>> = MutableLiveData()
    val hasMore: MutableLiveData<Boolean> = MutableLiveData()

}

package app.login.profile

import account.session.UserSession
import androidx.lifecycle.MutableLiveData
import app.base.ListViewModel
import app.core.switchIoToMain
import app.tabs.TabItem

class LoginListViewModel : ListViewModel() {
    /**
     * Exposes the tags loaded so far, and hasMore: true once the chosen tags were saved.
     */
    @JvmField val items: MutableLiveData<List<TabItem>> = MutableLiveData()
    @JvmField val hasMore: MutableLiveData<Boolean> = MutableLiveData()

    private val tags = ArrayList<TabItem>()

    /** Loads the interest tags (type 1) a new user picks from. */
    fun loadMoreTags() {
        apiService.getLoginTags(1)
            .compose(LoginTagResponseTransformer.INSTANCE)
            .switchIoToMain()
            .subscribe(TagListObserver(this, tags))
    }

    fun submitTags(tagIds: List<Long>) {
        apiService.bindTagsForUser(hashMapOf("userId" to UserSession.currentUser.userId, "tagIds" to tagIds))
            .compose(VoidResponseTransformer.INSTANCE)
            .switchIoToMain()
            .subscribe(FlagUpdateObserver(this))
    }
}

package app.main.tabs

import androidx.lifecycle.MutableLiveData
import app.base.ListViewModel

/**
 * Shared at activity scope, so every fragment using activityViewModels sees the same badge state.
 */
class BadgeViewModel : ListViewModel() {

    val badgeVisible = MutableLiveData<Boolean>()

    val badgeCount = MutableLiveData<Int>()
}

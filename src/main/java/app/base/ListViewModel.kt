package app.base

import androidx.lifecycle.MutableLiveData
import app.im.error.service.MainApi
import com.renberia.gysh.bean.BaseListItem
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

open class ListViewModel : BaseViewModel(), KoinComponent {

    val repository: MainApi by inject()

    val listItems = MutableLiveData<List<BaseListItem>>()

    val listResult = MutableLiveData<Pair<LoadState, List<BaseListItem>>>()

    fun postList(page: Int, list: List<BaseListItem>, change: Boolean = false,isLastPage: Boolean = false) {
        // change forces hasLoadData true and never marks the list ended, whatever isLastPage says.
        val result = if (change) {
            if (page == 1) {
                LoadState.Refresh(
                    false,
                    true,
                    true
                ) to list
            } else {
                LoadState.LoadMore(false, true, 0) to list
            }
        } else {
            // Page 1 means a refresh; any other page is treated as a load-more.
            if (page == 1) {
                LoadState.Refresh(
                    isLastPage,
                    list.isEmpty(),
                    false
                ) to list
            } else {
                LoadState.LoadMore(isLastPage, false, 0) to list
            }
        }
        // postValue lets this be called off the main thread; rapid calls may collapse into the
        // last value.
        listResult.postValue(result)
    }
}

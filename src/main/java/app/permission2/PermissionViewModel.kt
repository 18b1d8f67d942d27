/*
 * Loads the configured permission groups into LiveData. PermissionConfigLoader serves as the
 * Observable source and runs on an IO thread, and PermissionGroupObserver receives the result on
 * the main thread.
 */
package app.permission2

import androidx.lifecycle.MutableLiveData
import app.core.BaseViewModel
import com.privenix.privacy.bean.PermissionGroupBean
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

class PermissionViewModel : BaseViewModel() {
    @JvmField
    val permissionGroups = MutableLiveData<List<PermissionGroupBean>>()  // 权限组列表

    /**
     * Reads the configured groups off the main thread; PermissionGroupObserver publishes them.
     */
    fun loadPermissionGroups() {
        // Each call makes a new subscription, so the loader's subscribe logic runs again on every
        // load.
        Observable.create(PermissionConfigLoader.INSTANCE)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(PermissionGroupObserver(this))
    }
}

/*
 * Fetches update info from a JSON file under a resource base URL and exposes it with a loading
 * flag that is true while the request is pending.
 */
package app.homework2

import androidx.lifecycle.MutableLiveData
import app.im.error.service.DownloadApi
import app.base.BaseViewModel
import app.base.observer.DefaultObserver
import app.core.switchIoToMain
import com.renberia.gysh.bean.UpdateInfoResp
import io.reactivex.rxjava3.disposables.Disposable

class UpdateViewModel : BaseViewModel() {

    private val service: DownloadApi by lazy {
        getKoin().get()
    }

    val updateInfo = MutableLiveData<UpdateInfoResp>()

    val loading = MutableLiveData<Boolean>()

    fun checkUpdate() {
        // The base URL comes from the gysh.resource.url system property, falling back to the
        // default when it is unset.
        service.getUpdateInfo(
            updateUrl = System.getProperty("gysh.resource.url", "https://resource.example") + "/app_upgrade.json"
        )
            .switchIoToMain().subscribe(object : DefaultObserver<UpdateInfoResp>() {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                    // setValue must run on the main thread, so checkUpdate must be called from it;
                    // loading stays true until onNext or onError clears it.
                    loading.value = true
                }

                override fun onNext(bean: UpdateInfoResp) {
                    updateInfo.value = bean
                    loading.value = false
                }

                override fun onError(e: Throwable) {
                    loading.value = false
                }
            })
    }
}

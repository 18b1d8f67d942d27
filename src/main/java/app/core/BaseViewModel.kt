/*
 * ViewModel base that gathers Rx subscriptions in one CompositeDisposable and disposes all of them
 * when the ViewModel is cleared.
 */
package app.core

import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

open class BaseViewModel : ViewModel() {
    @JvmField
    val disposables = CompositeDisposable()

    fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    public override fun onCleared() {
        disposables.dispose()
    }
}

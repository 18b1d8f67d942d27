/*
 * Base ViewModel that collects Rx subscriptions through addDisposable and disposes all of them in
 * onCleared.
 */
package app.base

import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import org.koin.core.component.KoinComponent

open class BaseViewModel : ViewModel(), KoinComponent {

    private val disposables = CompositeDisposable()

    override fun onCleared() {
        disposables.dispose()
    }

    /**
     * Disposables added after onCleared are disposed immediately by CompositeDisposable.
     */
    fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }
}

/*
 * Makes the Application a ViewModelStoreOwner that holds one ViewModelStore and the
 * AndroidViewModelFactory for this application, so ViewModels can live as long as the process. It
 * also publishes this instance as AccountUtils.application.
 */
package hx.infrastructure.app

import android.app.Application
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import app.ui.AccountUtils

open class App : Application(), ViewModelStoreOwner, HasDefaultViewModelProviderFactory {

    private val viewModelStore: ViewModelStore
    private val defaultViewModelProviderFactory: ViewModelProvider.AndroidViewModelFactory
    private val viewModelProvider by lazy { ViewModelProvider(this) }

    /**
     * Runs during construction, before Application.onCreate is called.
     */
    init {
        AccountUtils.application = this
        viewModelStore = ViewModelStore()
        defaultViewModelProviderFactory = ViewModelProvider.AndroidViewModelFactory.getInstance(this)
    }

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory = defaultViewModelProviderFactory

    override fun getViewModelStore(): ViewModelStore = viewModelStore
}

/*
 * Gives a view model an AuthApi resolved lazily from Koin.
 */
package app.homework2

import app.im.error.service.AuthApi
import app.base.BaseViewModel

class HomeworkServiceViewModel : BaseViewModel() {

    private val service: AuthApi by lazy {
        getKoin().get()
    }

}

/*
 * Base Activity that owns a CompositeDisposable disposed in onDestroy and registers a login
 * launcher whose result always triggers AppUtils.afterLogin. onExit is called once per instance:
 * from onPause when the Activity is finishing, or else from onDestroy, with exitHandled preventing
 * a second call.
 */
package com.renberia.gysh.base

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.core.AppUtils
import io.reactivex.rxjava3.disposables.CompositeDisposable

open class BaseActivity : AppCompatActivity() {

    val disposables = CompositeDisposable()

    private var exitHandled = false

    protected lateinit var loginLauncher: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registration happens in onCreate because result launchers must be registered before the
        // Activity is started; the result code is ignored.
        loginLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            AppUtils.afterLogin(this@BaseActivity)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
        if (!exitHandled) {
            onExit()
            exitHandled = true
        }
    }

    override fun onPause() {
        super.onPause()
        if (isFinishing && !exitHandled) {
            onExit()
            exitHandled = true
        }
    }

    open fun onExit() {

    }

}

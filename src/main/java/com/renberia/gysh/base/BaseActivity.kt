package com.renberia.gysh.base

import a1.a.e.f.f
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.core.AppUtils
import d1.a.r.c.a

/**
 * Provides disposables cleared on destroy and a once-only onExit hook.
 */
open class BaseActivity : AppCompatActivity() {

    val disposables = a()

    private var exitHandled = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate, since registration must happen before the Activity is started.
        // The callback ignores the result.
        registerForActivityResult(
            f()
        ) {
            AppUtils.afterLogin(this@BaseActivity)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.b()
        if (!exitHandled) {
            onExit()
            exitHandled = true
        }
    }

    override fun onPause() {
        super.onPause()
        // Runs onExit early when finishing; the flag stops onDestroy from running it a second
        // time.
        if (isFinishing && !exitHandled) {
            onExit()
            exitHandled = true
        }
    }

    open fun onExit() {

    }

}

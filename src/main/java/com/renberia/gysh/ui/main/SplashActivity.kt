package com.renberia.gysh.ui.main

import android.content.Intent
import android.os.Bundle
import com.renberia.gysh.base.BaseActivity

/**
 * Entry screen that forwards to MainActivity and finishes. When launched with
 * FLAG_ACTIVITY_BROUGHT_TO_FRONT it only finishes, so the task that already exists comes back
 * unchanged.
 */
class SplashActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val intent = intent
        // 带 FLAG_ACTIVITY_BROUGHT_TO_FRONT 启动时直接结束，不再启动 MainActivity
        if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0) {
            finish()
            return
        }

        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }
}

/*
 * Base screen for privacy pages: onCreate inflates the subclass's view binding, passes any launch
 * intent to handleIntent, makes the status bar transparent with the layout drawn beneath it, sets
 * the toolbar back icon from the theme config, then calls setupContent and onContentReady in that
 * order.
 */
package com.privenix.privacy

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import app.core.PrivacyManager
import com.privenix.privacy.view.PrivacyToolbar

abstract class BasePrivacyActivity<T : ViewBinding> : AppCompatActivity() {

    /**
     * Set in onCreate before any hook runs, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: T

    abstract fun createBinding(inflater: LayoutInflater): T

    abstract fun getToolbar(): PrivacyToolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = createBinding(layoutInflater)
        setContentView(binding.root)

        intent?.let { handleIntent(it) }

        val cfg = PrivacyManager.instance.getThemeConfig()
        val toolbar = getToolbar()

        window.apply {
            statusBarColor = ContextCompat.getColor(
                this@BasePrivacyActivity,
                android.R.color.transparent
            )
            // The light status bar flag for dark icons exists only from API 23, so older versions
            // keep their default flags.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        }

        toolbar.mLeftIcon = getDrawable(cfg.toolbarBackIconRes)
        toolbar.setOnBackListener { finish() }

        setupContent()
        onContentReady()
    }

    open fun handleIntent(intent: Intent) {
    }

    open fun setupContent() {
    }

    open fun onContentReady() {
    }
}

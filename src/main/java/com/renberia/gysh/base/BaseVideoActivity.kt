/*
 * Activity base for video screens that switches between a portrait windowed mode and a landscape
 * fullscreen mode, showing or hiding the status bar through ImmersionBar. showMessage only logs,
 * tagged with getTag, while showToast and showMessageRes show toasts. Subclasses override getTag
 * to label their logs and may override the status bar methods.
 */
package com.renberia.gysh.base

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import androidx.annotation.StringRes
import app.player.model.ScreenMode
import app.util.ViewUtils
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar

open class BaseVideoActivity : BaseActivity() {

    open fun getTag(): String = "BaseVideoActivity"

    fun showToast(message: String) {
        ViewUtils.showToast(this, message)
    }

    fun showMessage(message: String) {
        ViewUtils.log(this, message, getTag())
    }

    fun showMessageRes(@StringRes messageRes: Int) {
        showToast(getString(messageRes))
    }

    /**
     * Lint is suppressed because the method locks the orientation explicitly.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    fun applyScreenMode(mode: ScreenMode) {
        when (mode) {
            ScreenMode.WINDOW -> {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                showStatusBar()
            }
            ScreenMode.FULLSCREEN -> {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                hideStatusBar()
            }
        }
    }

    open fun showStatusBar() {
        ImmersionBar.with(this)
            .apply {
                // The status bar comes back transparent, not with the white colour set by
                // BaseStatusBarActivity.
                transparentStatusBar()
                hideBar(BarHide.FLAG_SHOW_BAR)
            }
            .init()
    }

    open fun hideStatusBar() {
        ImmersionBar.with(this)
            .apply {
                hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
            }
            .init()
    }
}

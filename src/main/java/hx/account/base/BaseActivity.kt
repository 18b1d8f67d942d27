/*
 * Applies a system-bar layout on every activity creation, chosen by the integer value of the
 * theme's account_system_ui_mode attribute. Value 1 sets immersive fullscreen flags and hands
 * visibility changes to a FullscreenVisibilityListener. Value 2 draws content behind a transparent
 * status bar. Any other value, or a theme without the attribute, leaves the window as it is.
 */
package hx.account.base

import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.ui.Account
import hx.account.R
import app.ui.fullscreen.FullscreenVisibilityListener
import timber.log.Timber

open class BaseActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val typedValue = TypedValue()
        // App theme attribute choosing how the system bars are laid out
        if (theme.resolveAttribute(R.attr.account_system_ui_mode, typedValue, true)) {
            if (Account.logEnabled) {
                Timber.tag("HXACCOUNT: " + javaClass.simpleName)
                    .d(arrayOf<Any?>(typedValue.coerceToString()).joinToString(" "))
            }
            // data holds the attribute's resolved integer; for example, a theme that sets it to 2
            // takes the transparent-status-bar branch.
            when (typedValue.data) {
                1 -> {
                    // OR-ing the flags keeps any that the decor view already had.
                    window?.decorView?.apply {
                        // Immersive sticky fullscreen with hidden navigation
                        systemUiVisibility = systemUiVisibility or 0x1706
                        setOnSystemUiVisibilityChangeListener(FullscreenVisibilityListener(this))
                    }
                }
                2 -> {
                    val color = ContextCompat.getColor(this, android.R.color.transparent)
                    // The light status bar flag, which gives dark icons, exists only from API 23,
                    // so older releases get only the layout flags.
                    val uiFlags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    } else {
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    }
                    window.apply {
                        statusBarColor = color
                        // In this branch the flags replace whatever the decor view had rather than
                        // adding to it.
                        decorView.systemUiVisibility = uiFlags
                    }
                }
            }
        }
    }
}

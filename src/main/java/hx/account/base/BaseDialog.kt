/*
 * A base for dialogs whose content is a ViewBinding that subclasses inflate through
 * inflateBinding. onCreate puts the window into the same immersive fullscreen flags as
 * BaseActivity's mode 1 before inflating the binding and setting it as content.
 */
package hx.account.base

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import app.ui.fullscreen.FullscreenVisibilityListener

abstract class BaseDialog<T : ViewBinding> : Dialog {
    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: T

    // The default is the library's dialog theme resource
    constructor(context: Context, customTheme: Int = 2131886317) : super(context, customTheme)

    abstract fun inflateBinding(inflater: LayoutInflater): T

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.decorView?.apply {
            // Immersive sticky fullscreen with hidden navigation
            systemUiVisibility = systemUiVisibility or 0x1706
            setOnSystemUiVisibilityChangeListener(FullscreenVisibilityListener(this))
        }
        val inflater = LayoutInflater.from(context)
        binding = inflateBinding(inflater)
        setContentView(binding.root)
    }
}

/*
 * Pins a dialog fragment's window to the bottom of the screen, full width and as tall as its
 * content, each time the fragment starts; subclasses extend applyWindowLayout to adjust the window
 * further, and must call the super method.
 */
package app.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import androidx.annotation.CallSuper
import app.base.BaseDialogFragment
import com.renberia.gysh.R

open class BottomDialog : BaseDialogFragment() {

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            applyWindowLayout(this)
        }
    }

    @CallSuper
    open fun applyWindowLayout(window: Window) {
        window.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.BOTTOM)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.fragmentDialogStyle)
    }

}

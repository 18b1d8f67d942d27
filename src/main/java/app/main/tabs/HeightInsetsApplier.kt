/*
 * Sets a view's height to the top system window inset. The view's parent must be a
 * ConstraintLayout, or the cast throws.
 */
package app.main.tabs

import android.view.View
import android.view.WindowInsets
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.insets.InitialPadding

object HeightInsetsApplier : (View, WindowInsets, InitialPadding) -> Unit {

    override fun invoke(view: View, insets: WindowInsets, padding: InitialPadding) {
        view.apply {
            (layoutParams as ConstraintLayout.LayoutParams).apply {
                height = insets.systemWindowInsetTop
                // Assigning the params back makes the view request a relayout with the new height.
                layoutParams = this
            }
        }
    }
}

/*
 * Moves a view down by the top system window inset through its top margin. Its parent must be a
 * ConstraintLayout, or the cast throws.
 */
package app.main.tabs

import android.view.View
import android.view.WindowInsets
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.insets.InitialPadding

object TopMarginInsetsApplier : (View, WindowInsets, InitialPadding) -> Unit {

    override fun invoke(view: View, insets: WindowInsets, padding: InitialPadding) {
        view.apply {
            (layoutParams as ConstraintLayout.LayoutParams).apply {
                topMargin = insets.systemWindowInsetTop
                // Assigning the params back makes the view request a relayout.
                layoutParams = this
            }
        }
    }
}

package excellent.work

import android.view.View
import android.view.WindowInsets
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.insets.InitialPadding

/**
 * Stateless insets callback shared as a singleton; the view's layoutParams must be
 * ConstraintLayout.LayoutParams or the cast throws.
 */
internal class InsetsListener private constructor() : Function3<View, WindowInsets, InitialPadding, Unit> {
    // Moves the view below the status bar by using the top inset as its top margin.
    override fun invoke(view: View, insets: WindowInsets, padding: InitialPadding) {
        ((view.layoutParams) as ConstraintLayout.LayoutParams).run {
            // Reassigning layoutParams is what makes the view request a new layout with the
            // changed margin.
            view.layoutParams = apply {
                topMargin = insets.systemWindowInsetTop
            }
        }
    }

    companion object {
        val instance = InsetsListener()
    }
}

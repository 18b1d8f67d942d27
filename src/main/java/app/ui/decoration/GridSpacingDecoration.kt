/*
 * Gives every item the same inset on all four sides.
 */
package app.ui.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Leaves spacing dp around every item of a grid, so neighbouring cards are kept apart. */
class GridSpacingDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // spacing is in dp. At density 2.0, spacing 8 gives 16 px. toInt truncates, so 5 × 2.625 =
        // 13.125 becomes 13.
        val px = (spacing * view.resources.displayMetrics.density).toInt()
        // Each neighbour adds its own inset, so two cards end up 2 × px apart, while the outer
        // edge gets px once.
        outRect.set(px, px, px, px)
    }
}

/*
 * Sets the left inset of each item from getChildAdapterPosition, so the list gets even gaps only
 * between adjacent items.
 */
package com.renberia.gysh.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Puts space px between the items of a horizontal list (none before the first). */
class SpaceItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Position 0 and NO_POSITION (-1) fail the check and keep no offset.
        if (parent.getChildAdapterPosition(view) > 0) outRect.left = space
    }
}

/*
 * A ConstraintLayout drawn as a card. It sets a box background on itself and adds one inner View
 * with a card drawable that fills the layout, inset by 4dp on every side. It takes an
 * AttributeSet, so it can be declared in XML.
 */
package com.renberia.gysh.ui.work

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.util.ViewUtils
import com.renberia.gysh.R

class WorkCardLayout(context: Context, attributeSet: AttributeSet?): ConstraintLayout(context, attributeSet, 0) {

    init {
        setBackgroundResource(R.drawable.write_card_box)
        val view = View(context)
        view.setBackgroundResource(R.drawable.write_card)
        // A size of 0 by 0 means match constraints, so pinning the view to all four parent edges
        // makes it span the parent minus the margins.
        val layoutParams = LayoutParams(0, 0)
        // Converts 4dp to pixels and truncates the result to an int.
        val padding = ViewUtils.dpToPx(this, 4f).toInt()
        layoutParams.setMargins(padding, padding, padding, padding)
        layoutParams.topToTop = LayoutParams.PARENT_ID
        layoutParams.bottomToBottom = LayoutParams.PARENT_ID
        layoutParams.startToStart = LayoutParams.PARENT_ID
        layoutParams.endToEnd = LayoutParams.PARENT_ID
        view.layoutParams = layoutParams
        // Added in init, so this view is the first child, and children added later draw above it.
        addView(view)
    }
}

/*
 * A horizontal, vertically centred row whose only constructor takes just a Context.
 */
package com.renberia.gysh.widget

import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout

class LabelView(context: Context) : LinearLayout(context, null, 0) {
    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }
}

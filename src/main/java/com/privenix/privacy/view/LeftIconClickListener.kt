/*
 * Click listener that runs the given block and ignores which view was clicked.
 */
package com.privenix.privacy.view

import android.view.View

class LeftIconClickListener(private val block: () -> Unit): View.OnClickListener {
    override fun onClick(v: View?) {
        block()
    }

}

package com.privenix.privacy.view

import android.content.Context
import android.widget.FrameLayout

/**
 * Not constructible from layouts or code outside subclasses.
 */
class AgreeLoginCheckBox protected constructor(context: Context)
    : FrameLayout(context) {
}

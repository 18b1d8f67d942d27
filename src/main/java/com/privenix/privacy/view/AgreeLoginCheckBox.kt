package com.privenix.privacy.view

import android.widget.FrameLayout

/**
 * Not constructible from layouts or code outside subclasses, since it passes a null context to
 * FrameLayout.
 */
class AgreeLoginCheckBox protected constructor()
    : FrameLayout(null) {
}

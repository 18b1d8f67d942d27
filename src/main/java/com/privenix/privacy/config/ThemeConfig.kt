/*
 * Resource ids for toolbar back icon, button background and button text color, each with a
 * default.
 */
package com.privenix.privacy.config

import com.privenix.privacy.R

class ThemeConfig(
    val toolbarBackIconRes: Int = R.drawable.hx_privacy_ic_back_white,
    val buttonBackgroundRes: Int = R.drawable.hx_privacy_face_btn,
    val buttonTextColorRes: Int = R.color.hx_privacy_white,
)

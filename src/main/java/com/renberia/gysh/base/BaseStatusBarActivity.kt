/*
 * Activity base whose status bar is white with dark icons, and whose content fits below it via
 * fitsSystemWindows.
 */
package com.renberia.gysh.base

import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar
import com.renberia.gysh.R

open class BaseStatusBarActivity : BaseActivity(){

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()
    }

}

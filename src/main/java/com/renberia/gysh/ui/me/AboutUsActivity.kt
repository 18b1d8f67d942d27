/*
 * Shows the about screen, filling the version line from a format resource with the same literal
 * version that SettingActivity shows.
 */
package com.renberia.gysh.ui.me

import android.os.Bundle
import com.renberia.gysh.R
import com.renberia.gysh.base.BaseStatusBarActivity
import com.renberia.gysh.databinding.ActivityAboutUsBinding

class AboutUsActivity : BaseStatusBarActivity() {

    private lateinit var binding: ActivityAboutUsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAboutUsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.tvAppVersionCode.text = resources.getString(R.string.about_us_version, "3.2.1")
    }
}

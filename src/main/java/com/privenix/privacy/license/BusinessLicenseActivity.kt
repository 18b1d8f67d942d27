/*
 * Shows the business license page in the base web screen, titling the toolbar and loading the page
 * once the content is ready.
 */
package com.privenix.privacy.license

import com.privenix.privacy.BasePrivacyWebActivity
import com.privenix.privacy.R
import com.privenix.privacy.databinding.ActivityPrivacyWebBinding

class BusinessLicenseActivity : BasePrivacyWebActivity() {

    override fun onContentReady() {
        val title = getString(R.string.hx_privacy_business_license)
        binding.toolbar.mTitle = title
        // The host comes from a system property with a fallback, and the timestamp makes each
        // request URL distinct.
        webView?.loadUrl(System.getProperty("gysh.resource.url", "https://resource.example") + "/BusinessLicense.html?timestamp=${System.currentTimeMillis()}")
    }

}

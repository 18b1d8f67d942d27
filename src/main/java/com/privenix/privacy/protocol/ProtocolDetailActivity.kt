/*
 * Shows the service or privacy protocol in a web view, chosen by the protocol type in the intent.
 * setupContent places a CommonWebView and a hidden top WebIndicator in webContainer. It attaches
 * ErrorWebViewClient and ProgressChromeClient, sets the title and loads the URL from
 * ProtocolStore. loadProtocolUrl loads the assets protocol for the same type into the same web
 * view. onDestroy blanks, detaches and destroys the web view.
 */
package com.privenix.privacy.protocol

import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import app.protocol.ErrorWebViewClient
import app.protocol.ProgressChromeClient
import app.protocol.ProtocolStore
import com.privenix.privacy.BasePrivacyActivity
import com.privenix.privacy.R
import com.privenix.privacy.databinding.ActivityProtocolDetailBinding
import com.privenix.privacy.view.PrivacyToolbar
import com.privenix.privacy.webview.CommonWebView
import com.privenix.privacy.webview.WebIndicator

class ProtocolDetailActivity : BasePrivacyActivity<ViewBinding>() {

    private var webView: CommonWebView? = null
    /**
     * This is a public field with no accessors. It stays null until setupContent creates the
     * indicator.
     */
    @JvmField
    var indicator: WebIndicator? = null

    // 1 = service protocol, 2 = privacy protocol
    private var protocolType = 1

    override fun createBinding(inflater: LayoutInflater): ViewBinding =
        ActivityProtocolDetailBinding.inflate(inflater)

    override fun getToolbar(): PrivacyToolbar = (binding as ActivityProtocolDetailBinding).toolbar

    override fun onBackPressed() {
        // Back always closes the screen and does not step back through the web view's history.
        finish()
    }

    override fun handleIntent(intent: Intent) {
        // A missing extra falls back to 1, the service protocol.
        protocolType = intent.getIntExtra("key_protocol_type", 1)
    }

    override fun setupContent() {
        val viewBinding = binding as ActivityProtocolDetailBinding
        val webView = CommonWebView(this).apply {
            setLayerType(View.LAYER_TYPE_HARDWARE, null)
            layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        viewBinding.webContainer.addView(webView)
        this.webView = webView

        val indicator = WebIndicator(this).apply {
            setColor(ContextCompat.getColor(this@ProtocolDetailActivity, R.color.commonAccentColor))
        }
        val params = indicator.createLayoutParams().apply {
            gravity = Gravity.TOP
        }
        // The indicator is added after the web view, so the FrameLayout draws it on top at the
        // upper edge.
        viewBinding.webContainer.addView(indicator, params)
        indicator.visibility = View.GONE
        this.indicator = indicator

        webView.webViewClient = ErrorWebViewClient(this)
        webView.webChromeClient = ProgressChromeClient(this)
        webView.settings.apply {
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            savePassword = false
            // In compatibility mode an https protocol page loads no http scripts; images still load.
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            blockNetworkImage = false
            loadWithOverviewMode = false
            useWideViewPort = false
            domStorageEnabled = true
            setNeedInitialFocus(true)
            defaultTextEncodingName = "utf-8"
            defaultFontSize = 16
            minimumFontSize = 12
            allowFileAccess = false
            setGeolocationEnabled(true)
        }

        // Any type other than 1 or 2 leaves the title unset, and the block below then loads
        // nothing.
        when (protocolType) {
            2 -> viewBinding.toolbar.mTitle = getString(R.string.hx_protocol_privacy)
            1 -> viewBinding.toolbar.mTitle = getString(R.string.hx_protocol_service)
        }

        val url = when (protocolType) {
            2 -> ProtocolStore.getPrivacyUrl()
            1 -> ProtocolStore.getServiceUrl()
            else -> null
        }
        if (url != null) {
            // Appending the current time in milliseconds makes each load's URL different, for
            // example "…?timestamp=1700000000000", so an earlier copy is not reused.
            webView.loadUrl(url + "?timestamp=" + System.currentTimeMillis())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            webView?.run {
                // An empty page and cleared history replace the loaded content before the view is
                // removed and destroyed. An exception anywhere in this teardown is printed and
                // does not escape onDestroy.
                loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
                clearHistory()
                (binding as ActivityProtocolDetailBinding).webContainer.removeView(this)
                destroy()
            }
            // Once this is null, a later loadProtocolUrl call finds no web view and does nothing.
            webView = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {

        @JvmStatic
        fun loadProtocolUrl(activity: ProtocolDetailActivity) {
            // This uses the same type numbers as setupContent, but takes the URLs from the assets
            // protocol and adds no timestamp. If getAssetsProtocol returns null, or the field is
            // null, nothing is loaded.
            val url = when (activity.protocolType) {
                1 -> ProtocolStore.getAssetsProtocol()?.serviceProtocol
                2 -> ProtocolStore.getAssetsProtocol()?.policyProtocol
                else -> null
            }
            if (url != null) activity.webView?.loadUrl(url)
        }
    }
}

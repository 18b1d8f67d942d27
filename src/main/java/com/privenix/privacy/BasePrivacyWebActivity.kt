/*
 * Privacy web page screen: setupContent builds a WebView that fills the binding's container,
 * overlays a hidden progress indicator at the top, and wires a progress chrome client with
 * JavaScript, DOM storage and geolocation on and file access off. A back press just finishes the
 * activity, and onDestroy blanks, detaches and destroys the WebView.
 */
package com.privenix.privacy

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebSettings
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import app.core.ProgressChromeClient
import com.privenix.privacy.databinding.ActivityPrivacyWebBinding
import com.privenix.privacy.webview.CommonWebView
import com.privenix.privacy.webview.WebIndicator

open class BasePrivacyWebActivity : BasePrivacyActivity<ActivityPrivacyWebBinding>() {

    /**
     * Public for Java and subclasses; null before setupContent runs and again after onDestroy.
     */
    @JvmField
    var webView: CommonWebView? = null
    @JvmField
    var progressIndicator: WebIndicator? = null

    override fun createBinding(inflater: LayoutInflater) = ActivityPrivacyWebBinding.inflate(inflater)

    override fun getToolbar() = binding.toolbar

    override fun setupContent() {
        initWebView()
    }

    private fun initWebView() {
        this@BasePrivacyWebActivity.webView = CommonWebView(
            this@BasePrivacyWebActivity
        ).apply {
            setLayerType(View.LAYER_TYPE_HARDWARE, null)
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
            binding.webContainer.addView(this)
        }

        this@BasePrivacyWebActivity.progressIndicator = WebIndicator(
            this@BasePrivacyWebActivity
        ).apply {
            setColor(ContextCompat.getColor(this@BasePrivacyWebActivity, R.color.privacy_blue))
            val params = createLayoutParams()
            params.gravity = Gravity.TOP
            // Added after the WebView, so it is drawn over the page at the container's top edge.
            binding.webContainer.addView(this, params)
            visibility = View.GONE
        }

        this@BasePrivacyWebActivity.webView?.apply {
            webChromeClient = ProgressChromeClient(this@BasePrivacyWebActivity)
            settings?.apply {
                javaScriptEnabled = true
                javaScriptCanOpenWindowsAutomatically = true
                setSavePassword(false)
                // In compatibility mode HTTP scripts do not load inside HTTPS pages; images still do.
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                blockNetworkImage = false
                // With both off, the page lays out at the WebView's own width and is not zoomed
                // out to fit.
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
        }
    }

    override fun onBackPressed() {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // An exception during teardown is printed rather than thrown.
        try {
            webView?.let { wv ->
                wv.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
                wv.clearHistory()
                // WebView must be detached from its parent before destroy() is called.
                binding.webContainer.removeView(wv)
                wv.destroy()
            }
            webView = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

/*
 * Shows the account-logout agreement in a WebView and lets the page's JavaScript request the
 * account freeze. After handleIntent stores the authorization, setupContent wires
 * ProtocolViewModel observers, builds the WebView with a top progress indicator, registers this
 * activity as the "android" bridge and loads the page. A call from the page is posted to the main
 * thread, where vm.freezeAccount runs with the stored authorization. onDestroy blanks the WebView,
 * detaches it and destroys it.
 */
package com.privenix.privacy.logout

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.logout.LogoutDismissObserver
import app.logout.LogoutLoadingObserver
import app.logout.LogoutToastObserver
import app.logout.ProtocolViewModel
import app.logout.ProgressWebChromeClient
import com.privenix.privacy.BasePrivacyActivity
import com.privenix.privacy.R
import com.privenix.privacy.databinding.ActivityPrivacyLogoutBinding
import com.privenix.privacy.dialog.LoadingDialog
import com.privenix.privacy.view.PrivacyToolbar
import com.privenix.privacy.webview.CommonWebView
import com.privenix.privacy.webview.WebIndicator

/**
 * 注销协议
 */
class PrivacyLogoutActivity : BasePrivacyActivity<ActivityPrivacyLogoutBinding>() {

    /**
     * This is null after onDestroy, so every access uses safe calls.
     */
    var webView: CommonWebView? = null
    @JvmField
    var webIndicator: WebIndicator? = null
    /**
     * This is set in handleIntent and must be set before freezeAccount reads it; a missing extra
     * becomes an empty string.
     */
    lateinit var authorization: String

    lateinit var vm: ProtocolViewModel
    @JvmField
    val loadingDialog = lazy {
        LoadingDialog(this).apply {
            binding.tvLoadTips.visibility = View.VISIBLE
            binding.tvLoadTips.text = "正在申请注销..."
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
    }
    /**
     * JavascriptInterface methods are invoked off the main thread, so work is posted here to the
     * main looper.
     */
    val handler: Handler = Handler(Looper.getMainLooper())

    override fun getToolbar(): PrivacyToolbar =
        (binding as ActivityPrivacyLogoutBinding).toolbar

    override fun handleIntent(intent: Intent) {
        authorization = intent.getStringExtra("key_user_authorization") ?: ""
    }

    override fun createBinding(inflater: LayoutInflater) = ActivityPrivacyLogoutBinding.inflate(inflater)

    override fun setupContent() {
        //ViewModel
        vm = ViewModelProvider(this).get(ProtocolViewModel::class.java)
        vm.privacyAgreed.observe(this, LogoutLoadingObserver(this))
        vm.serviceAgreed.observe(this, LogoutDismissObserver.INSTANCE)
        vm.protocolVersion.observe(this, LogoutToastObserver(this))
        //WebView
        webView = CommonWebView(this).apply {
            setLayerType(View.LAYER_TYPE_HARDWARE, null)
            layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
            (binding as ActivityPrivacyLogoutBinding).webContainer.addView(this)
        }
        //WebIndicator
        webIndicator = WebIndicator(this).apply {
            setColor(ContextCompat.getColor(this@PrivacyLogoutActivity, R.color.hx_privacy_colorPrimary))
            (binding as ActivityPrivacyLogoutBinding).webContainer.addView(this, createLayoutParams().apply { gravity = Gravity.TOP })
            visibility = View.GONE
        }

        webView?.webChromeClient = ProgressWebChromeClient(this)
        webView?.settings?.apply {
            // JavaScript must be on for the "android" bridge to be callable from the page.
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            savePassword = false
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            blockNetworkImage = false
            loadWithOverviewMode = false
            useWideViewPort = false
            domStorageEnabled = true
            setNeedInitialFocus(true)
            defaultTextEncodingName = "utf-8"
            defaultFontSize = 16
            minimumFontSize = 12
            // The page cannot read local files through file URLs.
            allowFileAccess = false
            setGeolocationEnabled(true)
        }

        // The page calls the JavascriptInterface methods of this activity through the object named
        // "android".
        webView?.addJavascriptInterface(this, "android")
        // The timestamp gives each load a distinct URL.
        webView?.loadUrl(System.getProperty("gysh.resource.url", "https://resource.example") + "/logout.html?timestamp=${System.currentTimeMillis()}")
    }

    /**
     * 申请注销账号
     */
    @JavascriptInterface
    fun freezeAccount() {
        // Running on the main thread keeps vm access and any LiveData updates it makes on the UI
        // thread.
        handler.post {
            vm.freezeAccount(authorization)
        }
    }

    /**
     * Back closes the screen at once instead of stepping back through WebView history.
     */
    override fun onBackPressed() = finish()

    override fun onDestroy() {
        super.onDestroy()
        // The WebView is first loaded with blank content and its history cleared, then detached
        // from its container before destroy(); any exception is printed so that teardown cannot
        // crash the activity.
        try {
            webView?.apply {
                loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
                clearHistory()
                (binding as ActivityPrivacyLogoutBinding).webContainer.removeView(this)
                destroy()
            }
            webView = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

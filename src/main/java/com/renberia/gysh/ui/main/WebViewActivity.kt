/*
 * Shows a page whose URL comes from the launching intent in a WebView, with a toolbar whose title
 * follows the loaded page. onCreate sets up JavaScript, DOM storage and zoom, installs a script
 * bridge and a page client, then loads the URL. The toolbar's back action and the system back key
 * share one path through the WebView history.
 */
package com.renberia.gysh.ui.main

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.util.Base64
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.annotation.Keep
import app.file.ImageGallerySaver
import app.util.ViewUtils
import com.renberia.gysh.base.BaseActivity
import com.renberia.gysh.databinding.ActivityWebviewBinding
import java.io.File

class WebViewActivity : BaseActivity() {

    /**
     * Read lazily on first use. A missing extra becomes an empty string, which onCreate rejects
     * with a toast.
     */
    private val url: String by lazy {
        intent.getStringExtra("extra_web_url") ?: ""
    }
    private val type: Int by lazy {
        intent.getIntExtra("extra_web_type", -1)
    }

    private lateinit var binding: ActivityWebviewBinding

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = Color.WHITE
        binding = ActivityWebviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (url.isEmpty()) {
            ViewUtils.showToast(this, "webUrl 参数异常", Toast.LENGTH_SHORT)
            finish()
        }
        binding.toolbar.setLeftClick {
            goBackOrFinish()
        }
        binding.webView.apply {
            settings.apply {
                javaScriptEnabled = true
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                domStorageEnabled = true
                builtInZoomControls = true
                displayZoomControls = false
            }
            webChromeClient = WebChromeClient()
            // Exposes saveImg to page scripts as a global object named android, so a page calls
            // android.saveImg(data).
            addJavascriptInterface(GyJsBridge(), "android")
            webViewClient = object : WebViewClient() {

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    val currentTitle = view?.title ?: ""
                    // A title that begins with http is shown as an empty toolbar title.
                    val title = if (currentTitle.startsWith("http")) {
                        ""
                    } else {
                        currentTitle
                    }
                    binding.toolbar.setTitle(title)
                }
            }
        }
        binding.webView.loadUrl(url)
    }

    override fun onBackPressed() {
        goBackOrFinish()
    }

    /**
     * Steps back through the WebView history while there is any, so the screen closes only from
     * the first page.
     */
    private fun goBackOrFinish() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            finish()
        }
    }

    @Keep
    inner class GyJsBridge {
        /** Saves a Base64 image (a data URL or the bare data) to the gallery and tells the user. */
        @JavascriptInterface
        fun saveImg(content: String) {
            val file = File(cacheDir, "gy_img_${System.currentTimeMillis()}.jpg")
            // substringAfter keeps the text after the first comma, so "data:image/png;base64,ABCD"
            // becomes "ABCD". A string with no comma is decoded whole.
            file.writeBytes(Base64.decode(content.substringAfter(","), Base64.DEFAULT))
            val saved = ImageGallerySaver.saveImageToGallery(this@WebViewActivity, file)
            // JavascriptInterface methods run on a WebView background thread, so the toast is
            // posted to the UI thread.
            runOnUiThread { ViewUtils.showToast(this@WebViewActivity, if (saved) "保存成功" else "保存失败", Toast.LENGTH_SHORT) }
        }
    }

    companion object
}

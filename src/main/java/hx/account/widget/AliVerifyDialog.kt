/*
 * Shows a title-less dialog with a verification web page and passes the page's result on to cb.
 * onCreate sizes the window from the screen width and orientation, gives the container rounded
 * corners, then wires the web view's callback. When a result arrives, the dialog dismisses itself
 * and then hands the result to cb.
 */
package hx.account.widget

import android.content.Context
import android.content.res.Configuration.ORIENTATION_LANDSCAPE
import android.content.res.Configuration.ORIENTATION_PORTRAIT
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.Window
import android.webkit.WebViewClient
import app.build.BuildEnv
import app.ui.AccountUtils
import hx.account.R
import hx.account.base.BaseDialog
import hx.account.databinding.AccountDialogAliVerifyBinding

/**
 * 阿里人机验证
 */
class AliVerifyDialog(
    context: Context,
    private val cb: (VerifyWebView.Verify) -> Unit
) : BaseDialog<AccountDialogAliVerifyBinding>(context, R.style.AccountDialog) {
    override fun inflateBinding(inflater: LayoutInflater): AccountDialogAliVerifyBinding =
        AccountDialogAliVerifyBinding.inflate(inflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before content is added, so this call comes before
        // super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        window?.let { window ->
            val wl = window.attributes
            // Portrait gives 85% of the screen width and landscape 50%, with the height at 28% of
            // that width. For example, 1080 px in portrait gives a 918 × 257 window, and 2340 px
            // in landscape gives 1170 × 327.
            when (window.context.resources.configuration.orientation) {
                ORIENTATION_PORTRAIT -> wl.width = (context.resources.displayMetrics.widthPixels * 0.85).toInt()
                ORIENTATION_LANDSCAPE -> wl.width = (context.resources.displayMetrics.widthPixels * 0.5).toInt()
            }
            wl.height = (wl.width * 0.28).toInt()
            window.attributes = wl
        }
        binding.flContainer.background = AccountUtils.createRoundRectDrawable(
            Color.WHITE,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, context.resources.displayMetrics)
        )

        with(binding.webView) {
            // The dialog dismisses itself before calling cb, so cb runs after dismissal has been
            // requested.
            setCallback { verify ->
                this@AliVerifyDialog.dismiss()
                cb(verify)
            }
            // 各环境使用同一验证页面
            val staticServer = System.getProperty("gysh.static.url", "https://static.example")
            // The base URL comes from a JVM system property, with a fixed fallback when the
            // property is unset.
            loadUrl("$staticServer/app_check.html")
            // A plain WebViewClient keeps page navigation inside this WebView instead of handing
            // URLs to another app.
            webViewClient = WebViewClient()
        }
    }
}

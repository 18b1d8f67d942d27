/*
 * A WebView with JavaScript enabled that exposes a bridge object named VerificateUser to the page.
 * When the page calls verificate with a JSON string, the string is parsed into Verify and passed
 * to the callback set through setCallback.
 */
package hx.account.widget

import android.content.Context
import android.util.AttributeSet
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.annotation.Keep
import app.ui.Account
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import timber.log.Timber

class VerifyWebView(
    context: Context,
    attrs: AttributeSet?
) : WebView(context, attrs, 0) {

    private var verifyCallback: ((Verify) -> Unit)? = null

    init {
        settings.javaScriptEnabled = true
        addJavascriptInterface(JsBridge(), "VerificateUser")
    }

    fun setCallback(cb: ((Verify) -> Unit)?) {
        verifyCallback = cb
    }

    @Keep
    data class Verify(
        @SerializedName("token") val token: String?,
        @SerializedName("session_id") val sessionId: String?,
        @SerializedName("sig") val sig: String?
    )

    private inner class JsBridge {

        @JavascriptInterface
        fun verificate(str: String) {
            val verify = Gson().fromJson(str, Verify::class.java)

            if (Account.debug) {
                val simpleName = this::class.java.simpleName
                Timber.tag("HXACCOUNT: $simpleName").v("人机验证成功")
            }

            // If no callback has been set, the parsed result is dropped.
            verifyCallback?.invoke(verify)
        }
    }
}

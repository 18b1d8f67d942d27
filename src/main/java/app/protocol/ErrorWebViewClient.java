/*
 * Reloads the protocol page in its activity when the WebView reports a load error. It uses
 * whichever error callback matches the device's API level, so each failure triggers one reload
 * rather than two.
 */
package app.protocol;

import android.os.Build;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.privenix.privacy.protocol.ProtocolDetailActivity;

public final class ErrorWebViewClient extends WebViewClient {
    public final  ProtocolDetailActivity activity;

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        // Below API 23, only this older callback acts.
        if (Build.VERSION.SDK_INT < 23) {
            ProtocolDetailActivity.loadProtocolUrl(this.activity);
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        // From API 23, this callback acts for any failed request, because the request is not
        // checked for being the main frame.
        if (Build.VERSION.SDK_INT >= 23) {
            ProtocolDetailActivity.loadProtocolUrl(this.activity);
        }
    }

    public ErrorWebViewClient( ProtocolDetailActivity activity) {
        this.activity =  activity;
    }
}

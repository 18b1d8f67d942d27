/*
 * Relays a web page's loading progress to the owning activity's indicator. Nothing happens while
 * that indicator is null.
 */
package app.core;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.privenix.privacy.BasePrivacyWebActivity;
import com.privenix.privacy.webview.WebIndicator;

public final class ProgressChromeClient extends WebChromeClient {
    public final BasePrivacyWebActivity $activity;
    public ProgressChromeClient(BasePrivacyWebActivity basePrivacyWebActivity) {
        this.$activity = basePrivacyWebActivity;
    }
    @Override // android.webkit.WebChromeClient
    public void onProgressChanged(WebView webView, int i) {
        super.onProgressChanged(webView, i);
        WebIndicator webIndicator = this.$activity.progressIndicator;
        if (webIndicator == null) {
            return;
        }
        // Bands of progress: 0 resets, 1 to 10 shows the bar, 11 to 94 only sets progress. Values
        // above 94 or below 0 also set state 2; for example, 100 sets progress 100 and state 2.
        if (i == 0) {
            webIndicator.reset();
        } else if (1 <= i && 10 >= i) {
            webIndicator.show();
        } else if (11 > i || 94 < i) {
            webIndicator.setProgress(i);
            webIndicator.state = 2;
        } else {
            webIndicator.setProgress(i);
        }
    }
}

/*
 * Forwards WebView page-load progress to the activity's WebIndicator, choosing reset, show, update
 * or finish by the progress value. While the activity has no indicator, progress is ignored.
 */
package app.logout;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.privenix.privacy.logout.PrivacyLogoutActivity;
import com.privenix.privacy.webview.WebIndicator;

public final class ProgressWebChromeClient extends WebChromeClient {
    public final PrivacyLogoutActivity activity;

    public ProgressWebChromeClient(PrivacyLogoutActivity privacyLogoutActivity) {
        this.activity = privacyLogoutActivity;
    }

    @Override // android.webkit.WebChromeClient
    public void onProgressChanged(WebView webView, int newProgress) {
        // The superclass call runs first, so the default WebChromeClient handling is kept.
        super.onProgressChanged(webView, newProgress);
        WebIndicator webIndicator = this.activity.webIndicator;
        if (webIndicator != null) {
            // 0 starts the indicator, 1..10 only shows it, 11..94 updates it, anything else finishes it
            if (newProgress == 0) {
                webIndicator.reset();
            } else if (1 > newProgress || 10 < newProgress) {
                // Worked values: 5 only shows the indicator, 50 only calls setProgress(50), and
                // 100 calls setProgress(100) and then sets state to 2.
                if (11 > newProgress || 94 < newProgress) {
                    webIndicator.setProgress(newProgress);
                    webIndicator.state = 2;
                } else {
                    webIndicator.setProgress(newProgress);
                }
            } else {
                webIndicator.show();
            }
        }
    }
}

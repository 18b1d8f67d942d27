/*
 * Maps WebView loading progress onto the activity's WebIndicator. It hides the indicator at 0,
 * shows it early in the load, and passes the value through as loading advances.
 */
package app.protocol;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.privenix.privacy.protocol.ProtocolDetailActivity;
import com.privenix.privacy.webview.WebIndicator;

public final class ProgressChromeClient extends WebChromeClient {
    public final  ProtocolDetailActivity activity;

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        WebIndicator indicator = this.activity.indicator;
        // If the activity has no indicator, progress updates are ignored.
        if (indicator != null) {
            if (newProgress == 0) {
                indicator.hide();
            } else if (1 <= newProgress && 10 >= newProgress) {
                indicator.show();
            } else if (11 <= newProgress && 94 >= newProgress) {
                indicator.setProgress(newProgress);
            } else {
                // Values from 95 up, and any value outside 0–94, set the progress and also set the
                // indicator state to 2.
                indicator.setProgress(newProgress);
                indicator.state = 2;
            }
        }
    }

    public ProgressChromeClient( ProtocolDetailActivity activity) {
        this.activity =  activity;
    }
}

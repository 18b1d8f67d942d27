/*
 * Passes the SDK login result to TencentImManager.callback, if one is set, and then logs it. An
 * error reaches the callback as one string: code 7 with desc "x" becomes "onLoginError code:7
 * desc:x".
 */
package app.file;

import com.tencent.imsdk.v2.V2TIMCallback;
import app.util.ViewUtils;

public final class LoginCallback implements V2TIMCallback {
    @Override
    public void onError(int code, String desc) {
        TencentImManager tencentImManager = TencentImManager.INSTANCE;
        // The static callback is read when the result arrives, so the callback registered at that
        // moment is the one notified.
        TencentImManager.ImCallback imCallback = TencentImManager.callback;
        if (imCallback != null) {
            imCallback.onError("onLoginError code:" + code + " desc:" + desc);
        }
        ViewUtils.log(tencentImManager, "==> onLoginError code:" + code + " desc:" + desc, "Tencent-IM", false, 4);
    }

    @Override
    public void onSuccess() {
        TencentImManager tencentImManager = TencentImManager.INSTANCE;
        TencentImManager.ImCallback imCallback = TencentImManager.callback;
        if (imCallback != null) {
            imCallback.onSuccess();
        }
        ViewUtils.log(tencentImManager, "==> onLoginSuccess", "Tencent-IM", false, 4);
    }
}

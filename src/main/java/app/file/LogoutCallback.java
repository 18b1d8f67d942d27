/*
 * Handles the SDK logout result by logging it only, including the error code and description on
 * failure; no callback or toast is involved.
 */
package app.file;

import com.tencent.imsdk.v2.V2TIMCallback;
import app.util.ViewUtils;

public final class LogoutCallback implements V2TIMCallback {
    @Override
    public void onError(int code, String message) {
        ViewUtils.log(TencentImManager.INSTANCE, "==> onLogoutFail code:" + code + " desc:" + message, "Tencent-IM", false, 4);
    }

    @Override
    public void onSuccess() {
        ViewUtils.log(TencentImManager.INSTANCE, "==> onLogoutSuccess", "Tencent-IM", false, 4);
    }
}

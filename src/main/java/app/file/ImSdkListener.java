/*
 * Listens to SDK connection and session events. Connect success and failure are only logged after
 * the superclass runs. Being kicked offline and having the user signature expire both replace any
 * visible toast with a long one carrying a fixed message. Both then broadcast
 * "action_user_login_invalid" through LocalBroadcastManager, so only receivers in this app process
 * learn that the login is no longer valid.
 */
package app.file;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.AppContext;
import com.renberia.gysh.MainApplication;
import com.tencent.imsdk.v2.V2TIMSDKListener;
import app.toast2.ToastHolder;
import app.util.ViewUtils;

public final class ImSdkListener extends V2TIMSDKListener {
    @Override
    public void onConnectFailed(int code, String msg) {
        super.onConnectFailed(code, msg);
        ViewUtils.log(TencentImManager.INSTANCE, "==> onConnectFailed", "Tencent-IM", false, 4);
    }

    @Override
    public void onConnectSuccess() {
        super.onConnectSuccess();
        ViewUtils.log(TencentImManager.INSTANCE, "==> onConnectSuccess", "Tencent-IM", false, 4);
    }

    @Override
    public void onKickedOffline() {
        super.onKickedOffline();
        ViewUtils.log(TencentImManager.INSTANCE, "==> onKickedOffline", "Tencent-IM", false, 4);
        Context mainApp = AppContext.getMainApp();
        Context applicationContext = mainApp.getApplicationContext();
        Toast toast = ToastHolder.toast;
        // Cancelling and clearing the shared ToastHolder.toast first keeps at most one of the
        // app's toasts on screen.
        if (toast != null) {
            toast.cancel();
            ToastHolder.toast = null;
        }
        // Duration 1 is Toast.LENGTH_LONG.
        Toast makeText = Toast.makeText(applicationContext, "该账户在其他设备登录", 1);
        ToastHolder.toast = makeText;
        if (makeText != null) {
            makeText.show();
        }
        MainApplication mainApp2 = AppContext.getMainApp();
        Intent intent = new Intent();
        intent.setAction("action_user_login_invalid");
        // The intent carries only the action and no extras, so receivers must act on the action
        // alone.
        LocalBroadcastManager.getInstance(mainApp2).sendBroadcast(intent);
    }

    @Override
    public void onUserSigExpired() {
        super.onUserSigExpired();
        ViewUtils.log(TencentImManager.INSTANCE, "==> onUserSigExpired", "Tencent-IM", false, 4);
        Context mainApp = AppContext.getMainApp();
        Context applicationContext = mainApp.getApplicationContext();
        Toast toast = ToastHolder.toast;
        if (toast != null) {
            toast.cancel();
            ToastHolder.toast = null;
        }
        // This follows the same steps as onKickedOffline with a different message, so the
        // broadcast alone does not tell receivers which case occurred.
        Toast makeText = Toast.makeText(applicationContext, "登录失效,请重新登录", 1);
        ToastHolder.toast = makeText;
        if (makeText != null) {
            makeText.show();
        }
        MainApplication mainApp2 = AppContext.getMainApp();
        Intent intent = new Intent();
        intent.setAction("action_user_login_invalid");
        LocalBroadcastManager.getInstance(mainApp2).sendBroadcast(intent);
    }
}

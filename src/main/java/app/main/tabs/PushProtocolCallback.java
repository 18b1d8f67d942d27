/*
 * When the user agrees in the privacy protocol dialog, this sets up cloud push and then calls
 * initUmeng(false) on the application; disagreeing does nothing.
 */
package app.main.tabs;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.privenix.privacy.protocol.ProtocolDialog;
import com.renberia.gysh.MainApplication;

import app.AppContext;
import app.push.callback.PushConfig;
import app.push.callback.RegisterCallback;

public final class PushProtocolCallback implements ProtocolDialog.ProtocolDialogListener {
    @Override
    public void onAgree() {
        MainApplication application  = AppContext.getMainApp();
        CloudPushService pushService = PushServiceFactory.getCloudPushService();
        pushService.setDebug(false);
        pushService.setLogLevel(-1);
        // PushConfig.enabled is shared static state, so registration happens once and later
        // agreements skip it after the flag is cleared.
        if (PushConfig.enabled) {
            pushService.register(AppContext.getMainApp(), new RegisterCallback());
            PushConfig.enabled = false;
        }
        application.initUmeng(false);
    }

    @Override
    public void onDisagree() {
    }
}

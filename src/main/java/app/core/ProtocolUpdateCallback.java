/*
 * Persists the Android privacy and service protocol data from an update response. A version and
 * the full bean are stored for each protocol that is present.
 */
package app.core;

import com.privenix.privacy.bean.AppProtocolBean;
import com.privenix.privacy.bean.AppUpdateAllBean;
import com.privenix.privacy.bean.AppUpdateBean;

import app.network.ErrorLogObserver;
import app.protocol.ProtocolStore;

import kotlin.jvm.internal.Intrinsics;

public final class ProtocolUpdateCallback extends ErrorLogObserver {
    @Override
    public void onSuccess(Object data) {
        // A non-AppUpdateAllBean or null payload fails here, outside the try, so that exception
        // reaches the caller.
        AppUpdateAllBean appUpdateAllBean = (AppUpdateAllBean) data;
        Intrinsics.checkNotNullParameter(appUpdateAllBean, "data");
        ProtocolStore protocolStore = ProtocolStore.INSTANCE;
        // Any failure while saving is printed and swallowed. An exception in the privacy half
        // therefore skips the service half.
        try {
            AppUpdateBean android = appUpdateAllBean.getAndroid();
            if (android != null) {
                AppProtocolBean privacy = android.getPrivacy();
                if (privacy != null) {
                    String version = privacy.getVersion();
                    // A missing version is stored as an empty string rather than null.
                    ProtocolStore.savePrivacyVersion(version == null ? "" : version);
                    ProtocolStore.saveProtocolBean("preference_oss_privacy_protocol", privacy);
                }
                AppProtocolBean service = android.getService();
                if (service != null) {
                    String version = service.getVersion();
                    ProtocolStore.saveServiceVersion(version != null ? version : "");
                    ProtocolStore.saveProtocolBean("preference_oss_service_protocol", service);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

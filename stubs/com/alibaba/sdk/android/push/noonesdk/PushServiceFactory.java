package com.alibaba.sdk.android.push.noonesdk;

import android.content.Context;
import android.util.Log;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;

import java.util.UUID;

/**
 * Stand-in for Aliyun push's PushServiceFactory (the push SDK is not served): one local push
 * service that registers the device by giving it an id; no messages arrive through it.
 */
public final class PushServiceFactory {
    private static final CloudPushService SERVICE = new CloudPushService() {
        private boolean debug;
        private String deviceId;

        @Override
        public void setDebug(boolean debug) {
            this.debug = debug;
        }

        @Override
        public void setLogLevel(int level) {
        }

        @Override
        public void register(Context context, CommonCallback callback) {
            // The id is made here at random, kept for the process, and success is reported at
            // once, whereas the Aliyun SDK registers the device with its push servers.
            if (deviceId == null) deviceId = UUID.randomUUID().toString().replace("-", "");
            if (debug) Log.d("CloudPushService", "registered " + context.getPackageName() + " as " + deviceId);
            callback.onSuccess(deviceId);
        }

        @Override
        public void unbindAccount(CommonCallback callback) {
            if (deviceId == null) callback.onFailed("NOT_REGISTERED", "device not registered");
            else callback.onSuccess(deviceId);
        }
    };

    private PushServiceFactory() {
    }

    public static CloudPushService getCloudPushService() {
        return SERVICE;
    }
}

package com.alibaba.sdk.android.push;

import android.content.Context;

/**
 * Stand-in for Aliyun push's CloudPushService (the push SDK is not served): only the members the
 * app calls.
 */
public interface CloudPushService {
    void setDebug(boolean debug);

    void setLogLevel(int level);

    /** Registers this device; the callback gets the device id. */
    void register(Context context, CommonCallback callback);

    /** Removes the account alias of this device (fails before register). */
    void unbindAccount(CommonCallback callback);
}
